// Stand-in for the MSL client library (written from its callers): the MSL credentials of one user: the
// user ID and the user authentication data requests for that user carry.
package com.netflix.mediaclient.service.msl;

public interface MSLUserCredentialRegistry {
    String getUserId();

    com.netflix.msl.f.UserAuthenticationData getUserAuthenticationData();

    /** Points later requests of this user at another API host. */
    void updateApiEndpointHost(String apiEndpointHost);
}
