// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a Network over an HttpStack: I/O failures become NoConnectionError/TimeoutError, error
// statuses ServerError.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.NoConnectionError;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.ServerError;
import com.netflix.android.volley.TimeoutError;
import com.netflix.android.volley.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class BasicNetwork implements Network {
    private static volatile boolean controlNetworkSpeed;
    protected final HttpStack httpStack;

    public BasicNetwork(final HttpStack httpStack) { this.httpStack = httpStack; }

    /** Debug: throttle response bodies to ControlledInputStream's speed. */
    public static void setControlNetworkSpeed(final boolean control) { controlNetworkSpeed = control; }

    public static boolean isControlNetworkSpeed() { return controlNetworkSpeed; }

    @Override
    public NetworkResponse performRequest(final Request<?> request) throws VolleyError {
        final NetworkResponse response;
        try {
            response = httpStack.performRequest(request, null);
        } catch (final SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (final IOException e) {
            throw new NoConnectionError(e);
        }
        if (response.statusCode < 200 || response.statusCode > 299) throw new ServerError(response);
        return response;
    }
}
