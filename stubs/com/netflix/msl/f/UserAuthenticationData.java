// Stand-in for the MSL core library (written from its callers): user authentication data.
package com.netflix.msl.f;

import com.netflix.msl.io.getLatestDiff;

public abstract class UserAuthenticationData {
    private final String scheme;

    protected UserAuthenticationData(final String scheme) { this.scheme = scheme; }

    public final String getScheme() { return scheme; }

    public abstract getLatestDiff getAuthData();

    public final getLatestDiff toMslObject() {
        return new getLatestDiff().put("scheme", scheme).put("authdata", getAuthData());
    }
}
