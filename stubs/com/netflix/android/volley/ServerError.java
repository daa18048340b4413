// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): the server answered with an error status.
package com.netflix.android.volley;

public class ServerError extends VolleyError {
    public ServerError(final NetworkResponse response) { super(response); }

    public ServerError() {}
}
