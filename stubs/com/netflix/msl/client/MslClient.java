// Stand-in for the MSL client library (written from its callers): the client app requests are sent
// through: a request body goes to a URL as the payload of an MSL message, the decrypted payload of
// the reply comes back with the HTTP headers.
package com.netflix.msl.client;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.transport.MslRequester;
import com.netflix.msl.client.transport.RawResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class MslClient {
    private final MslClientContext context;

    public MslClient(final MslClientContext context) { this.context = context; }

    public final MslClientContext getContext() { return context; }

    public com.netflix.msl.client.e.MslResponse sendRequest(final byte[] body, final Map<String, String> headers, final String url,
                                                            final com.netflix.msl.f.UserAuthenticationData userAuthData, final List<Object> annotations)
            throws IOException, MslException, MslErrorException {
        return sendRequest(body, headers, url, null, userAuthData, annotations);
    }

    /** @param userId the user whose user ID token goes with the request, or null. */
    public com.netflix.msl.client.e.MslResponse sendRequest(final byte[] body, final Map<String, String> headers, final String url, final String userId,
                                                            final com.netflix.msl.f.UserAuthenticationData userAuthData, final List<Object> annotations)
            throws IOException, MslException, MslErrorException {
        final RawResponse raw = new MslRequester(context).request(url, body, headers, userId, userAuthData, null, null, annotations, false, false);
        return new com.netflix.msl.client.e.MslResponse(raw.body, raw.headers);
    }
}
