// Stand-in for the MSL core library (written from its callers): factory of the master-token-protected
// scheme: the entity must be allowed the scheme by the policy, and the session of the master token
// protects its messages.
package com.netflix.msl.e;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.client.AuthUtils;
import com.netflix.msl.client.util.AuthHelper;

public class MasterTokenProtectedAuthFactory extends EntityAuthenticationFactory {
    private final AuthUtils authUtils;
    private final AuthHelper helper;

    public MasterTokenProtectedAuthFactory(final AuthUtils authUtils, final AuthHelper helper) {
        super(EntityAuthenticationScheme.MT_PROTECTED);
        this.authUtils = authUtils;
        this.helper = helper;
    }

    @Override
    public com.netflix.msl.b.CryptoContext getCryptoContext(final com.netflix.msl.j.MslContext ctx, final EntityAuthenticationData authData) throws MslEntityAuthException {
        check(authData, null);
        authUtils.check(authData.getIdentity(), authData.getScheme());
        final com.netflix.msl.b.CryptoContext cc = helper.cryptoContextFor(ctx, ctx.getMslStore().getMasterToken());
        if (cc == null) throw new MslEntityAuthException(MslError.NO_AUTHENTICATION, "no master token session");
        return cc;
    }
}
