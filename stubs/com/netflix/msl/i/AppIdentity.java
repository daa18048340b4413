// Stand-in for the MSL core library (written from its callers): the app identity (app ID and the ID of
// its secret) sent with app-ID entity authentication.
package com.netflix.msl.i;

public class AppIdentity {
    private final String appId;
    private final String secretId;

    public AppIdentity(final String appId, final String secretId) {
        this.appId = appId;
        this.secretId = secretId;
    }

    public final String getAppId() { return appId; }

    public final String getSecretId() { return secretId; }
}
