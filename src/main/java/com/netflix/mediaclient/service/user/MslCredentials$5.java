/*
 * Credential registry that pairs a user id with supplied authentication data and returns both from
 * its own fields, while endpoint host updates go to the wrapped registry.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

class MslCredentials$5 implements MSLUserCredentialRegistry {
    final MSLUserCredentialRegistry mainRegistry;
    final String userId;
    final com.netflix.msl.f.UserAuthenticationData userAuthenticationData;

    MslCredentials$5(String s, com.netflix.msl.f.UserAuthenticationData authenticationData, MSLUserCredentialRegistry mSLUserCredentialRegistry) {
        this.userId = s;
        this.userAuthenticationData = authenticationData;
        this.mainRegistry = mSLUserCredentialRegistry;
    }

    public com.netflix.msl.f.UserAuthenticationData getUserAuthenticationData() {
        return this.userAuthenticationData;
    }

    public String getUserId() {
        return this.userId;
    }

    public String toString() {
        // Shows only the authentication data's simple class name, or "null", keeping its contents
        // out of the text.
        return "UserAgent$MSLUserCredentialRegistry{userId='" + this.userId + '\'' + ", userAuthenticationData=" + (this.userAuthenticationData != null ? this.userAuthenticationData.getClass().getSimpleName() : "null") + '}';
    }

    public void updateApiEndpointHost(String apiEndpointHost) {
        // A null wrapped registry makes this throw NullPointerException.
        this.mainRegistry.updateApiEndpointHost(apiEndpointHost);
    }
}
