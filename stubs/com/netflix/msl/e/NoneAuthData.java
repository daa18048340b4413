// Stand-in for the MSL core library (written from its callers): entity authentication data of the NONE
// scheme: the entity's identity and its DRM key request.
package com.netflix.msl.e;

import com.netflix.msl.io.MslObject;

public class NoneAuthData extends EntityAuthenticationData {
    private final String identity;
    private final com.netflix.msl.a.WidevineKeyRequestData keyRequest;

    public NoneAuthData(final String identity, final com.netflix.msl.a.WidevineKeyRequestData keyRequest) {
        this(EntityAuthenticationScheme.NONE, identity, keyRequest);
    }

    protected NoneAuthData(final EntityAuthenticationScheme scheme, final String identity, final com.netflix.msl.a.WidevineKeyRequestData keyRequest) {
        super(scheme);
        this.identity = identity;
        this.keyRequest = keyRequest;
    }

    @Override public final String getIdentity() { return identity; }

    public final com.netflix.msl.a.WidevineKeyRequestData getKeyRequest() { return keyRequest; }

    @Override
    public MslObject getAuthData() {
        final MslObject o = new MslObject().put("identity", identity);
        return keyRequest == null ? o : o.put("keyrequest", keyRequest.getKeydata());
    }
}
