// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): hands parsed responses and errors to the requests.
package com.netflix.android.volley;

public interface ResponseDelivery {
    void postResponse(Request<?> request, Response<?> response);

    void postResponse(Request<?> request, Response<?> response, Runnable runnable);

    void postError(Request<?> request, VolleyError error);
}
