// Stand-in for the MSL core library (written from its callers): app-ID entity authentication data of a
// device type with its device IDs.
package com.netflix.msl.e;

public class DeviceTypeAppIdAuthData extends AppIdAuthData {
    private final byte[] deviceId;
    private final byte[] configDeviceId;

    public DeviceTypeAppIdAuthData(final String entityDevType, final byte[] deviceId, final byte[] configDeviceId,
                 final com.netflix.msl.i.AppIdentity app, final com.netflix.msl.b.AppSecretCryptoContext secret, final byte[] deviceIdToken) {
        super(entityDevType, app, secret, deviceIdToken);
        this.deviceId = deviceId;
        this.configDeviceId = configDeviceId;
    }

    @Override
    public com.netflix.msl.io.MslObject getAuthData() {
        return super.getAuthData().put("deviceid", deviceId).put("configdeviceid", configDeviceId);
    }
}
