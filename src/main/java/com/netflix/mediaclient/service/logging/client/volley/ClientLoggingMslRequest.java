package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;
import android.net.Uri;

import com.netflix.mediaclient.service.logging.LoggingAgent;
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest;

import java.util.Map;

/**
 * An MSL request to the client-logging service: it goes to the MSL agent's host under its own
 * endpoint path, and reports through the logging agent it is given.
 */
abstract class ClientLoggingMslRequest<T> extends MSLVolleyRequest<T> {
    protected LoggingAgent mLoggingAgent;

    /** @return the logging endpoint path the payload is posted to. */
    protected abstract String getEndpointPath();

    void setLoggingAgent(LoggingAgent loggingAgent) {
        this.mLoggingAgent = loggingAgent;
    }

    @Override
    public void setMSLUrl(String url) {
        super.setMSLUrl(url == null ? null : Uri.parse(url).buildUpon().path(getEndpointPath()).build().toString());
    }

    /** @return the request's headers, for subclasses to add theirs to. */
    public Map<String, String> addHeaders(Context context) {
        return getHeaders();
    }
}
