// Stand-in for the MSL core library (written from its callers): entity authentication data.
package com.netflix.msl.e;

import com.netflix.msl.io.MslObject;

public abstract class EntityAuthenticationData {
    private final EntityAuthenticationScheme scheme;

    protected EntityAuthenticationData(final EntityAuthenticationScheme scheme) { this.scheme = scheme; }

    public final EntityAuthenticationScheme getScheme() { return scheme; }

    /** @return the entity identity. */
    public abstract String getIdentity();

    /** @return the scheme-specific authentication data. */
    public abstract MslObject getAuthData();

    public final MslObject toMslObject() {
        return new MslObject().put("scheme", scheme.getName()).put("authdata", getAuthData());
    }

    @Override
    public String toString() { return "EntityAuthenticationData{" + scheme + ", " + getIdentity() + "}"; }
}
