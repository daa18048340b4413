// Stand-in for the MSL core library (written from its callers): key request data.
package com.netflix.msl.a;

import com.netflix.msl.io.MslObject;

public abstract class KeyRequestData {
    private final KeyExchangeScheme scheme;

    protected KeyRequestData(final KeyExchangeScheme scheme) { this.scheme = scheme; }

    public final KeyExchangeScheme getScheme() { return scheme; }

    public abstract MslObject getKeydata();

    public final MslObject toMslObject() {
        return new MslObject().put("scheme", scheme.getName()).put("keydata", getKeydata());
    }
}
