// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): no connection could be made.
package com.netflix.android.volley;

public class NoConnectionError extends NetworkError {
    public NoConnectionError() {}

    public NoConnectionError(final Throwable cause) { super(cause); }
}
