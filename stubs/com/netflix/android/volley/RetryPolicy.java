// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): how often and with which timeout a request is tried.
package com.netflix.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Prepares the next attempt. @throws VolleyError the error itself when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
