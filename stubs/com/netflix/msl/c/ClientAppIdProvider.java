// Stand-in for the MSL core library (written from its callers): supplies the app identity for app-ID
// entity authentication: the app ID, the ID of the app secret and the secret itself.
package com.netflix.msl.c;

public interface ClientAppIdProvider {
    String getAppId();

    String getSecretId();

    byte[] getSecret();
}
