// Stand-in for the MSL core library (written from its callers): an entity authentication factory; it
// checks entity authentication data of its scheme and gives the crypto context that goes with it.
package com.netflix.msl.e;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;

public abstract class CompositeMetrics {
    private final setIsValid scheme;

    protected CompositeMetrics(final setIsValid scheme) { this.scheme = scheme; }

    public final setIsValid getScheme() { return scheme; }

    public abstract com.netflix.msl.b.CryptoContext getCryptoContext(com.netflix.msl.j.MslContext ctx, diff authData)
            throws MslEntityAuthException, MslCryptoException;

    /** Checks that the data is of this factory's scheme and names the expected identity. */
    protected final void check(final diff authData, final String expectedIdentity) throws MslEntityAuthException {
        if (authData.getScheme() != scheme)
            throw new MslEntityAuthException(MslError.getScClkTck, "scheme " + authData.getScheme() + " given to the " + scheme + " factory");
        if (expectedIdentity != null && !expectedIdentity.equals(authData.diff()))
            throw new MslEntityAuthException(MslError.getScClkTck, "identity " + authData.diff() + " is not " + expectedIdentity);
    }
}
