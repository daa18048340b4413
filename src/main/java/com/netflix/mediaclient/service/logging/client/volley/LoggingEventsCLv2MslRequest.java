/*
 * Sends a client-logging payload to a fixed MSL endpoint path and reports the outcome to an
 * optional listener, keyed by the caller's request ID. The constructor stores its fields and then
 * builds headers: a JSON content type plus any caller headers. The response body is only logged,
 * and parsing always yields "OK", which onSuccess receives. On failure, details are logged as an
 * error only when the logging agent enables error logging, but the listener is told either way.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;
import com.netflix.cl.ExtLogger;
import com.netflix.cl.model.Error;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.NetflixStatus;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.net.RequestType;
import com.netflix.mediaclient.service.logging.client.LoggingEventsDeliveryListener;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.e.MslResponse;
import com.netflix.msl.f.UserAuthenticationData;

import java.io.IOException;
import java.util.Map;

class LoggingEventsCLv2MslRequest extends ClientLoggingMslRequest {
    private final LoggingEventsDeliveryListener listener;
    private final String payload;
    private final String requestId;
    private final Map<String, String> extraHeaders;

    @Override
    protected final String getEndpointPath() {
        return "/log/androidgame/cl/2";
    }

    @Override
    protected final Object parseNetworkResponse(byte[] response) throws VolleyError {
        // The body is decoded and logged only when logging is enabled. Its content is never
        // checked, so any body counts as delivered.
        if (Log.isLoggable()) {
            String str = "nf_log_LoggingEventsCLv2MslRequest";
            String str2 = "String response to parse = ";
            String valueOf = String.valueOf(new String(response));
            Log.v(str, new StringBuilder(str2.length() + valueOf.length()).append(str2).append(valueOf).toString());
        }
        // This constant is what onSuccess later receives and casts to String.
        return "OK";
    }

    @Override
    protected final MslResponse executeMsl(byte[] muxedRequest, Map headers, String url, UserAuthenticationData destination) throws IOException, MslException, MslErrorException {
        // The request goes out through the MSL client and carries this request's annotations.
        return getMSLClient().sendRequest(muxedRequest, headers, url, destination, getRequestAnnotations());
    }

    LoggingEventsCLv2MslRequest(Context context, String requestId, String payload, Map<String, String> extraHeaders, LoggingEventsDeliveryListener listener) {
        super();
        Log.d("nf_log_LoggingEventsCLv2MslRequest", "LoggingEventsCLv2MslRequest::");
        this.listener = listener;
        this.requestId = requestId;
        this.payload = payload;
        this.extraHeaders = extraHeaders;
        addHeaders(context);
    }

    @Override
    public Map<String, String> addHeaders(Context context) {
        Map<String, String> headers = super.addHeaders(context);
        headers.put("Content-Type", getBodyContentType());
        // A null or empty map adds nothing. Caller keys are put after Content-Type and the base
        // headers, so a matching key overwrites them.
        if (!(this.extraHeaders == null || this.extraHeaders.isEmpty())) {
            for (String key : this.extraHeaders.keySet()) {
                headers.put(key, this.extraHeaders.get(key));
            }
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public String getMSLPayload() {
        return this.payload;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }

    @Override
    public Object getTag() {
        return RequestType.LOG_CLV2;
    }

    @Override
    public void onFailure(Status status) {
        // Only the error report depends on this switch. The listener below is notified regardless.
        if (this.mLoggingAgent.isValid().isErrorLoggingEnabled()) {
            Log.d("nf_log_LoggingEventsCLv2MslRequest", "Logging details on failure");
            Error error = null;
            if (status instanceof NetflixStatus) {
                error = ((NetflixStatus) status).getError();
            } else {
                Log.e("nf_log_LoggingEventsCLv2MslRequest", "It should be NetflixStatus. This should NOT happen!");
            }
            // If status is not a NetflixStatus, the logged error has a null cause.
            ExtLogger.INSTANCE.logError(new Error("clv2DeliveryFailure", error, null));
        }
        if (this.listener != null) {
            this.listener.onEventsDeliveryFailed(this.requestId);
        }
    }

    @Override
    public void onSuccess(Object response) {
        // The response here is the "OK" string from parseNetworkResponse. The listener gets only
        // the request ID.
        String responseBody = (String) response;
        if (this.listener != null) {
            this.listener.onEventsDelivered(this.requestId);
        }
    }
}
