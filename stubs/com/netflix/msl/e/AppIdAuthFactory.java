// Stand-in for the MSL core library (written from its callers): factory of the app-ID scheme for one
// ESN; the app secret carried in the data signs the message (HmacSHA256).
package com.netflix.msl.e;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.client.util.EsnHolder;

public class AppIdAuthFactory extends EntityAuthenticationFactory {
    private final EsnHolder esn;

    public AppIdAuthFactory(final EsnHolder esn) {
        super(ClientEntityAuthenticationScheme.APPID);
        this.esn = esn;
    }

    @Override
    public com.netflix.msl.b.CryptoContext getCryptoContext(final com.netflix.msl.j.MslContext ctx, final EntityAuthenticationData authData) throws MslEntityAuthException {
        check(authData, esn.getEsn());
        if (!(authData instanceof AppIdAuthData) || ((AppIdAuthData) authData).getSecret() == null)
            throw new MslEntityAuthException(MslError.ENTITYAUTH_SCHEME_NOT_SUPPORTED, "app-ID data without a secret");
        return ((AppIdAuthData) authData).getSecret();
    }
}
