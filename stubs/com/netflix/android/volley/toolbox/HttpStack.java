// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): performs one HTTP exchange for a request.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.io.IOException;
import java.util.Map;

public interface HttpStack {
    NetworkResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, VolleyError;
}
