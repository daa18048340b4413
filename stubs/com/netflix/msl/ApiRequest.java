// Stand-in for the MSL client library (written from its callers): an API request sent inside an MSL
// payload: path, method, headers, query and body.
package com.netflix.msl;

import java.util.Map;

public class ApiRequest {
    public final String path;
    public final String method;
    public final Map<String, String> headers;
    public final Object query;
    public final String payload;

    public ApiRequest(final String path, final String method, final Map<String, String> headers, final Object query, final String payload) {
        this.path = path;
        this.method = method;
        this.headers = headers;
        this.query = query;
        this.payload = payload;
    }
}
