// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): carries out a request.
package com.netflix.android.volley;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
