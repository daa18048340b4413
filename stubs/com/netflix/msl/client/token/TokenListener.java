// Stand-in for the MSL client library (written from its callers): receives tokens that arrive in
// response headers.
package com.netflix.msl.client.token;

public interface TokenListener {
    void setDeviceIdToken(String deviceIdToken);

    void onSsoTokenReceived(String ssoToken);
}
