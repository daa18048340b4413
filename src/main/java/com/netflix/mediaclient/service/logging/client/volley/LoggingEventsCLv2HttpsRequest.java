package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.Response;
import com.netflix.mediaclient.net.RequestType;
import com.netflix.mediaclient.service.logging.client.LoggingEventsDeliveryListener;
import com.netflix.mediaclient.service.msl.MslNetworkProvider;
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest;

import java.nio.charset.StandardCharsets;

/**
 * Sends a CLv2 logging payload over plain HTTPS while MSL is not ready: posted to the server's
 * logging path, with the outcome reported to the listener, keyed by requestId.
 */
final class LoggingEventsCLv2HttpsRequest extends HttpsVolleyRequest<String> {
    private final LoggingEventsDeliveryListener listener;
    private final String payload;
    private final String requestId;

    LoggingEventsCLv2HttpsRequest(Context context, String requestId, String payload, LoggingEventsDeliveryListener listener) {
        super(Request.Method.POST, MslNetworkProvider.serverAddress() + MslNetworkProvider.LOGGING_PATH, error -> {
            if (listener != null) {
                listener.onEventsDeliveryFailed(requestId);
            }
        });
        this.listener = listener;
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override
    public byte[] getBody() {
        return payload.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }

    @Override
    public Object getTag() {
        return RequestType.LOG_CLV2;
    }

    // As over MSL, the response content is ignored and delivery counts as success.
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success("OK", null);
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onEventsDelivered(requestId);
        }
    }
}
