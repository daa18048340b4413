// Stand-in for the MSL core library (written from its callers): key request data.
package com.netflix.msl.a;

import com.netflix.msl.io.getLatestDiff;

public abstract class CompositeMetrics {
    private final putMetric scheme;

    protected CompositeMetrics(final putMetric scheme) { this.scheme = scheme; }

    public final putMetric getScheme() { return scheme; }

    public abstract getLatestDiff getKeydata();

    public final getLatestDiff toMslObject() {
        return new getLatestDiff().put("scheme", scheme.getName()).put("keydata", getKeydata());
    }
}
