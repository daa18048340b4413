// Stand-in for the MSL client library (written from its callers): applies the entity authentication
// policy (which schemes an identity may use).
package com.netflix.msl.client;

import com.netflix.msl.MslEntityAuthException;

public final class AuthUtils {
    private final com.netflix.msl.j.EntityAuthenticationPolicy policy;

    public AuthUtils(final com.netflix.msl.j.EntityAuthenticationPolicy policy) { this.policy = policy; }

    public void check(final String identity, final com.netflix.msl.e.EntityAuthenticationScheme scheme) throws MslEntityAuthException {
        policy.checkPermitted(identity, scheme);
    }
}
