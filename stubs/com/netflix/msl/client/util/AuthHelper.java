// Stand-in for the MSL client library (written from its callers): finds the session crypto context of
// a master token in the MSL context's store.
package com.netflix.msl.client.util;

public final class AuthHelper {
    public com.netflix.msl.b.CryptoContext cryptoContextFor(final com.netflix.msl.j.MslContext ctx, final com.netflix.msl.i.MasterToken masterToken) {
        return masterToken == null ? null : ctx.getMslStore().getCryptoContext(masterToken);
    }
}
