/*
 * Credential registry holding just a user id; it returns null authentication data.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

class MslCredentials$1 implements MSLUserCredentialRegistry {
    final String userId;

    MslCredentials$1(String s) {
        this.userId = s;
    }

    public com.netflix.msl.f.UserAuthenticationData getUserAuthenticationData() {
        return null;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Endpoint host updates are ignored; nothing is stored or forwarded.
     */
    public void updateApiEndpointHost(String apiEndpointHost) {
    }
}
