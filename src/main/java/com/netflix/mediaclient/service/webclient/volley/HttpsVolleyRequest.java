/*
 * Base for Volley requests whose subclasses use the device-auth, logging and user agents and the
 * endpoint registry. The constructor passes only the method, URL and error listener on to Volley's
 * Request. The four collaborators arrive later through setters, so a subclass sees each of them as
 * null until its setter has run.
 */
package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.Response;
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent;
import com.netflix.mediaclient.service.logging.LoggingAgent;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.webclient.ApiEndpointRegistry;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

/**
 * A data request sent over plain HTTPS; the network agent hands it the agents and endpoint registry
 * it needs before queueing it.
 */
public abstract class HttpsVolleyRequest<T> extends Request<T> implements NetflixDataRequest {
    /**
     * Subclasses read these fields directly, not through getters.
     */
    protected DeviceAuthAgent deviceAuthAgent;
    protected LoggingAgent loggingAgent;
    protected UserAgent userAgent;
    protected ApiEndpointRegistry apiEndpointRegistry;

    protected HttpsVolleyRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /**
     * Each setter replaces any earlier value, and passing null clears it.
     */
    public void setDeviceAuthAgent(DeviceAuthAgent deviceAuthAgent) {
        this.deviceAuthAgent = deviceAuthAgent;
    }

    public void setLoggingAgent(LoggingAgent loggingAgent) {
        this.loggingAgent = loggingAgent;
    }

    public void setUserAgent(UserAgent userAgent) {
        this.userAgent = userAgent;
    }

    public void setApiEndpointRegistry(ApiEndpointRegistry apiEndpointRegistry) {
        this.apiEndpointRegistry = apiEndpointRegistry;
    }
}
