// Stand-in for the MSL core library: an entity authentication factory for one ESN whose crypto context
// carries no keys (the keys come from key exchange).
package com.netflix.msl.e;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.util.EsnHolder;

class EsnKeyedFactory extends EntityAuthenticationFactory {
    private final EsnHolder esn;

    EsnKeyedFactory(final EntityAuthenticationScheme scheme, final EsnHolder esn) {
        super(scheme);
        this.esn = esn;
    }

    @Override
    public com.netflix.msl.b.CryptoContext getCryptoContext(final com.netflix.msl.j.MslContext ctx, final EntityAuthenticationData authData) throws MslEntityAuthException {
        check(authData, esn.getEsn());
        return new com.netflix.msl.b.NullCryptoContext();
    }
}
