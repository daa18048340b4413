// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): base of the request errors.
package com.netflix.android.volley;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError() { this.networkResponse = null; }

    public VolleyError(final NetworkResponse response) { this.networkResponse = response; }

    public VolleyError(final String message) {
        super(message);
        this.networkResponse = null;
    }

    public VolleyError(final String message, final Throwable cause) {
        super(message, cause);
        this.networkResponse = null;
    }

    public VolleyError(final Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
