// Stand-in for the MSL client library (written from its callers): the response of an MSL request: the
// decrypted body and the HTTP headers.
package com.netflix.msl.client.e;

import java.util.List;
import java.util.Map;

public class MslResponse extends com.netflix.msl.client.http.Snapshot {
    public MslResponse(final byte[] body, final Map<String, List<String>> headers) { super(body, headers); }
}
