// Stand-in for the MSL core library: app-ID entity authentication data (device, app identity and an
// optional device ID token); the app secret stays on the client.
package com.netflix.msl.e;

import com.netflix.msl.io.MslObject;

public abstract class AppIdAuthData extends EntityAuthenticationData {
    private final String identity;
    private final com.netflix.msl.i.AppIdentity app;
    private final com.netflix.msl.b.AppSecretCryptoContext secret;
    private final byte[] deviceIdToken;

    protected AppIdAuthData(final String identity, final com.netflix.msl.i.AppIdentity app,
                            final com.netflix.msl.b.AppSecretCryptoContext secret, final byte[] deviceIdToken) {
        super(ClientEntityAuthenticationScheme.APPID);
        this.identity = identity;
        this.app = app;
        this.secret = secret;
        this.deviceIdToken = deviceIdToken;
    }

    @Override public final String getIdentity() { return identity; }

    public final com.netflix.msl.b.AppSecretCryptoContext getSecret() { return secret; }

    @Override
    public MslObject getAuthData() {
        return new MslObject().put("identity", identity).put("appid", app.getAppId()).put("secretid", app.getSecretId())
                .put("deviceidtoken", deviceIdToken);
    }
}
