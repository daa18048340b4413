// Stand-in for the MSL client library (written from its callers): asks the device DRM for a key request.
package com.netflix.msl.client;

import com.netflix.msl.client.error.KeyRequestFailedException;

public interface KeyProvider extends KeyRequestDataProvider {
    com.netflix.msl.a.WidevineKeyRequestData requestKey() throws KeyRequestFailedException;

    @Override
    default com.netflix.msl.a.KeyRequestData getKeyRequestData() throws KeyRequestFailedException { return requestKey(); }
}
