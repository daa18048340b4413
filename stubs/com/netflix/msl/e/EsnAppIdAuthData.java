// Stand-in for the MSL core library (written from its callers): app-ID entity authentication data of an ESN.
package com.netflix.msl.e;

public class EsnAppIdAuthData extends AppIdAuthData {
    private final String deviceId;

    public EsnAppIdAuthData(final String esn, final String deviceId, final com.netflix.msl.i.AppIdentity app,
                                            final com.netflix.msl.b.AppSecretCryptoContext secret, final byte[] deviceIdToken) {
        super(esn, app, secret, deviceIdToken);
        this.deviceId = deviceId;
    }

    @Override
    public com.netflix.msl.io.MslObject getAuthData() { return super.getAuthData().put("deviceid", deviceId); }
}
