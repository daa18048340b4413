package com.netflix.msl.client.util;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.e.ClientEntityAuthenticationScheme;
import com.netflix.msl.e.EntityAuthenticationScheme;
import com.netflix.msl.j.EntityAuthenticationPolicy;

public final class EsnEntityAuth implements EntityAuthenticationPolicy
{
    private final String esn;

    /**
     * Create a new ESN based entity authentication check.
     *
     * @param esn ESN.
     * @throws IllegalArgumentException if the ESN is {@code null} or empty.
     */
    public EsnEntityAuth(String esn)
    {
        // Whitespace-only ESNs are rejected, but the untrimmed value is stored and compared.
        if (esn == null || "".equals(esn.trim()))
        {
            throw new IllegalArgumentException("ESN missing!");
        }

        this.esn = esn;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.j.EntityAuthenticationPolicy#isPermitted(java.lang.String, com.netflix.msl.e.EntityAuthenticationScheme)
     */
   @Override
    public final boolean isPermitted(String identity, EntityAuthenticationScheme scheme)
    {
        // Schemes are compared by reference. These two require the identity to equal the ESN
        // exactly, NONE_SUFFIXED and WIDEVINE accept any identity, and all others are
        // rejected.
        if ( scheme == EntityAuthenticationScheme.NONE ||
             scheme == ClientEntityAuthenticationScheme.APPID  ) {
            return esn.equals(identity);
        }
        return ( scheme == ClientEntityAuthenticationScheme.NONE_SUFFIXED ||
                 scheme == ClientEntityAuthenticationScheme.WIDEVINE);
    }

    /* (non-Javadoc)
     * @see EntityAuthenticationPolicy#checkPermitted(String, EntityAuthenticationScheme)
     */
    @Override
    public final void checkPermitted(String identity, EntityAuthenticationScheme scheme) throws MslEntityAuthException
    {
        if (!isPermitted(identity, scheme))
        {
            throw new MslEntityAuthException
             (
              MslError.ENTITYAUTH_SCHEME_NOT_SUPPORTED,
              new StringBuilder("Authentication Scheme for Device Type Not Supported ")
                                  .append(identity)
                                  .append(":")
                                  .append(scheme.getName())
                                  .toString()
             );
        }
    }
}
