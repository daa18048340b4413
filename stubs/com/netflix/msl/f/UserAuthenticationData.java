// Stand-in for the MSL core library (written from its callers): user authentication data.
package com.netflix.msl.f;

import com.netflix.msl.io.MslObject;

public abstract class UserAuthenticationData {
    private final String scheme;

    protected UserAuthenticationData(final String scheme) { this.scheme = scheme; }

    public final String getScheme() { return scheme; }

    public abstract MslObject getAuthData();

    public final MslObject toMslObject() {
        return new MslObject().put("scheme", scheme).put("authdata", getAuthData());
    }
}
