// Stand-in for the MSL core library (written from its callers): factory of the ESN-migration scheme:
// the new ESN is accepted when protected by the session of the old master token.
package com.netflix.msl.e;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.client.util.EsnHolder;

public class EsnMigrationAuthFactory extends EntityAuthenticationFactory {
    private final EsnHolder esn;
    private final com.netflix.msl.i.MasterToken masterToken;

    public EsnMigrationAuthFactory(final EsnHolder esn, final com.netflix.msl.i.MasterToken masterToken) {
        super(ClientEntityAuthenticationScheme.MIGRATION);
        this.esn = esn;
        this.masterToken = masterToken;
    }

    @Override
    public com.netflix.msl.b.CryptoContext getCryptoContext(final com.netflix.msl.j.MslContext ctx, final EntityAuthenticationData authData) throws MslEntityAuthException {
        check(authData, esn.getEsn());
        final com.netflix.msl.b.CryptoContext cc = ctx.getMslStore().getCryptoContext(masterToken);
        if (cc == null) throw new MslEntityAuthException(MslError.NO_AUTHENTICATION, "no session for " + masterToken);
        return cc;
    }
}
