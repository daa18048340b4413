// Stand-in for the MSL core library (written from its callers): an entity authentication factory; it
// checks entity authentication data of its scheme and gives the crypto context that goes with it.
package com.netflix.msl.e;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;

public abstract class EntityAuthenticationFactory {
    private final EntityAuthenticationScheme scheme;

    protected EntityAuthenticationFactory(final EntityAuthenticationScheme scheme) { this.scheme = scheme; }

    public final EntityAuthenticationScheme getScheme() { return scheme; }

    public abstract com.netflix.msl.b.CryptoContext getCryptoContext(com.netflix.msl.j.MslContext ctx, EntityAuthenticationData authData)
            throws MslEntityAuthException, MslCryptoException;

    /** Checks that the data is of this factory's scheme and names the expected identity. */
    protected final void check(final EntityAuthenticationData authData, final String expectedIdentity) throws MslEntityAuthException {
        if (authData.getScheme() != scheme)
            throw new MslEntityAuthException(MslError.ENTITYAUTH_SCHEME_NOT_SUPPORTED, "scheme " + authData.getScheme() + " given to the " + scheme + " factory");
        if (expectedIdentity != null && !expectedIdentity.equals(authData.getIdentity()))
            throw new MslEntityAuthException(MslError.ENTITYAUTH_SCHEME_NOT_SUPPORTED, "identity " + authData.getIdentity() + " is not " + expectedIdentity);
    }
}
