// Stand-in for the MSL client library (written from its callers): what the MSL agent sets on a data
// request before it is queued: the MSL client, the URL and the user's credentials.
package com.netflix.mediaclient.service.msl;

import com.netflix.msl.client.MslClient;

public interface MSLRequest {
    void setMSLClient(MslClient client);

    void setMSLUrl(String url);

    void setUserCredentials(String userId, com.netflix.msl.f.UserAuthenticationData userAuthData);

    /** Whether the request asks the server for new user tokens. */
    boolean shouldForceRequestingTokens();
}
