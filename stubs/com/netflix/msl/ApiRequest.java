// Stand-in for the MSL client library (written from its callers): an API request sent inside an MSL
// payload: path, method, headers, query and body.
package com.netflix.msl;

import java.util.Map;

public class ApiRequest {
    public final String diff;
    public final String CompositeMetrics;
    public final Map<String, String> getMetric;
    public final Object putMetric;
    public final String set;

    public ApiRequest(final String path, final String method, final Map<String, String> headers, final Object query, final String payload) {
        this.diff = path;
        this.CompositeMetrics = method;
        this.getMetric = headers;
        this.putMetric = query;
        this.set = payload;
    }
}
