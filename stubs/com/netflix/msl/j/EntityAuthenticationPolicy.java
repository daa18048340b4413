// Stand-in for the MSL core library (written from its callers): the policy of which entity
// authentication schemes an entity may use.
package com.netflix.msl.j;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.e.EntityAuthenticationScheme;

public interface EntityAuthenticationPolicy {
    /** Whether the entity may authenticate with the scheme. */
    boolean isPermitted(String identity, EntityAuthenticationScheme scheme);

    /** @throws MslEntityAuthException if the entity may not authenticate with the scheme. */
    void checkPermitted(String identity, EntityAuthenticationScheme scheme) throws MslEntityAuthException;
}
