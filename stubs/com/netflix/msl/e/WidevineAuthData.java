// Stand-in for the MSL core library: Widevine entity authentication data (ESN and DRM key request).
package com.netflix.msl.e;

public class WidevineAuthData extends NoneAuthData {
    public WidevineAuthData(final String esn, final com.netflix.msl.a.WidevineKeyRequestData keyRequest) {
        super(ClientEntityAuthenticationScheme.WIDEVINE, esn, keyRequest);
    }
}
