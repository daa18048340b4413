// Stand-in for the MSL client library (written from its callers): a decrypted response body with the
// HTTP headers it came with.
package com.netflix.msl.client.transport;

import java.util.List;
import java.util.Map;

public final class RawResponse {
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public RawResponse(final byte[] body, final Map<String, List<String>> headers) {
        this.body = body;
        this.headers = headers;
    }
}
