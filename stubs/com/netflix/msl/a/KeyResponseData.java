// Stand-in for the MSL core library (written from its callers): key response data: the new master
// token and the scheme's key data.
package com.netflix.msl.a;

import com.netflix.msl.io.MslObject;

public abstract class KeyResponseData {
    private final com.netflix.msl.i.MasterToken masterToken;
    private final KeyExchangeScheme scheme;

    protected KeyResponseData(final com.netflix.msl.i.MasterToken masterToken, final KeyExchangeScheme scheme) {
        this.masterToken = masterToken;
        this.scheme = scheme;
    }

    public final com.netflix.msl.i.MasterToken getMasterToken() { return masterToken; }

    public final KeyExchangeScheme getScheme() { return scheme; }

    public abstract MslObject getKeydata();

    public final MslObject toMslObject() {
        return new MslObject().put("mastertoken", masterToken.toMslObject()).put("scheme", scheme.getName()).put("keydata", getKeydata());
    }
}
