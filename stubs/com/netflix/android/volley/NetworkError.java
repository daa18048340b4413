// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): the request could not be carried out over the network.
package com.netflix.android.volley;

public class NetworkError extends VolleyError {
    public NetworkError() {}

    public NetworkError(final Throwable cause) { super(cause); }

    public NetworkError(final NetworkResponse response) { super(response); }
}
