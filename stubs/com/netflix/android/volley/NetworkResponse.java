// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a raw HTTP response.
package com.netflix.android.volley;

import java.util.Collections;
import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;

    public NetworkResponse(final int statusCode, final byte[] data, final Map<String, String> headers, final boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
    }

    public NetworkResponse(final byte[] data) { this(200, data, null, false); }
}
