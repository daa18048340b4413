// Stand-in for the MSL core library (written from its callers): key response data: the new master
// token and the scheme's key data.
package com.netflix.msl.a;

import com.netflix.msl.io.getLatestDiff;

public abstract class diff {
    private final com.netflix.msl.i.diff masterToken;
    private final putMetric scheme;

    protected diff(final com.netflix.msl.i.diff masterToken, final putMetric scheme) {
        this.masterToken = masterToken;
        this.scheme = scheme;
    }

    public final com.netflix.msl.i.diff getMasterToken() { return masterToken; }

    public final putMetric getScheme() { return scheme; }

    public abstract getLatestDiff getKeydata();

    public final getLatestDiff toMslObject() {
        return new getLatestDiff().put("mastertoken", masterToken.toMslObject()).put("scheme", scheme.getName()).put("keydata", getKeydata());
    }
}
