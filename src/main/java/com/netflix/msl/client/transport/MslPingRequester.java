/*
 * Sends a ping over MSL. It builds a fixed GET request to the API endpoint path and wraps it in a
 * two-element JSON array: an empty metadata object, then the request object. The UTF-8 bytes go to
 * the /msl URI with request type PING. The reply is parsed as an edge response, and callers learn
 * only whether the exchange threw.
 */
package com.netflix.msl.client.transport;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.EdgeResponse;
import com.netflix.msl.client.MslClientContext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Map.Entry;

public final class MslPingRequester extends MslRequester {
    public MslPingRequester(MslClientContext mslClient) {
        super(mslClient);
    }

    public final void ping(com.netflix.msl.j.MslContext context, String userId, com.netflix.msl.f.UserAuthenticationData userAuthData) throws IOException, MslException, MslErrorException {
        com.netflix.msl.ApiRequest pingRequest = new com.netflix.msl.ApiRequest(this.mslClient.getDelegate().getNetworkProvider().getApiEndpointPath(), "GET", null, "path%3D%5B%27ping%27%5D", null);
        String path = pingRequest.path;
        String method = pingRequest.method;
        Map<String, String> map = pingRequest.headers;
        Object query = pingRequest.query;
        String payload = pingRequest.payload;
        JSONObject metadata = new JSONObject();
        JSONObject requestObj = new JSONObject();
        requestObj.put("path", path);
        JSONObject headersObj = new JSONObject();
        // This request has no headers, so headersObj stays empty; when headers are present, they
        // are copied as strings.
        if (map != null) {
            for (Entry next : map.entrySet()) {
                headersObj.put((String) next.getKey(), (String) next.getValue());
            }
        }
        // A null query becomes an empty object, so the query field is always present; here the
        // fixed query string is used instead.
        if (query == null) {
            query = new JSONObject();
        }
        requestObj.put("query", query);
        requestObj.put("headers", headersObj);
        boolean emptyPayload = false;
        // A null or blank payload leaves out the payload field entirely; otherwise the text is
        // nested as payload.data.
        if (payload == null || "".equals(payload.trim())) {
            emptyPayload = true;
        }
        if (!emptyPayload) {
            JSONObject payloadObj = new JSONObject();
            requestObj.put("payload", payloadObj);
            payloadObj.put("data", payload);
        }
        // The method field is written only when it is non-blank; here it is GET.
        if (method != null && !"".equals(method.trim())) {
            requestObj.put("method", method);
        }
        JSONArray requests = new JSONArray();
        requests.put(metadata);
        requests.put(requestObj);
        String it = requests.toString();
        String url = this.mslClient.getDelegate().getNetworkProvider().getGroovyApiUri("/msl").toExternalForm();
        byte[] bytes = it.getBytes(StandardCharsets.UTF_8);
        // send() passes the given context to MslControl, so the migration config is used instead
        // of the client's own context; option FALSE and an empty list are passed along.
        EdgeResponse response = MslRequester.parseEdgeResponse(send(url, bytes, context, userId, userAuthData, Boolean.FALSE, "PING", Collections.emptyList()).body);
        new String(response.getPayload(), StandardCharsets.UTF_8);
    }
}
