/*
 * Sends MSL-wrapped HTTP requests and decodes the edge envelope that replies arrive in. request()
 * and send() both build a URL and a message context from the client, attach a new MslHttpTransport
 * to a PendingRequest, and start it through MslControl. Both read the result with readResponse and
 * clean up the pending request in a finally block. They differ in the MslContext used, the
 * transport constructor, and whether the two trailing message-context flags are fixed to false.
 */
package com.netflix.msl.client.transport;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.EdgeResponse;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.util.MslUtils;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MslRequester extends BaseMslRequester {
    public MslRequester(MslClientContext mslClient) {
        super(mslClient);
    }

    public static EdgeResponse parseEdgeResponse(byte[] body) throws JSONException {
        String text = new String(body, StandardCharsets.UTF_8);
        try {
            // Expects a JSON array with edgemsl-version in element 0 and the response object in
            // element 1. Any JSONException thrown in this block lands in the raw-body fallback
            // below.
            JSONArray array = new JSONArray(text);
            String edgeMslVersion = array.getJSONObject(0).getString("edgemsl-version");
            JSONObject responseObj = array.getJSONObject(1);
            Map<String, String> hashMap = new HashMap<>();
            if (responseObj.has("headers")) {
                // Header values are converted with toString(), so non-string JSON values are kept
                // as text.
                for (Map.Entry next : MslUtils.jsonToMap(responseObj.getJSONObject("headers")).entrySet()) {
                    hashMap.put((String) next.getKey(), next.getValue().toString());
                }
            }
            String status = responseObj.getString("status");
            if (status == null || "".equals(status.trim())) {
                status = "";
            }
            // a missing status is reported as 520
            int parseInt = status.equals("") ? 520 : Integer.parseInt(status);
            byte[] payload = null;
            // payload.data is Base64-decoded and wins over payload.json; with neither key, the
            // payload stays null.
            JSONObject payloadObj = responseObj.getJSONObject("payload");
            if (payloadObj.has("data")) {
                payload = com.netflix.msl.j.Base64Util.decode(payloadObj.getString("data"));
            } else if (payloadObj.has("json")) {
                Object json = payloadObj.get("json");
                if (json instanceof String) {
                    payload = ((String) json).getBytes(StandardCharsets.UTF_8);
                } else if (json instanceof JSONObject) {
                    // Objects and arrays are re-serialized with two-space indentation before UTF-8
                    // encoding.
                    payload = ((JSONObject) json).toString(2).getBytes(StandardCharsets.UTF_8);
                } else if (json instanceof JSONArray) {
                    payload = ((JSONArray) json).toString(2).getBytes(StandardCharsets.UTF_8);
                } else {
                    throw new IllegalStateException("Only String/JSONObject/JSONArray are supported");
                }
            }
            return new EdgeResponse(edgeMslVersion, hashMap, parseInt, payload);
        } catch (JSONException e) {
            // not an edge envelope: the raw body is the payload
            return new EdgeResponse(null, new HashMap(), 200, body);
        }
    }

    /**
     * Uses the client's own MslContext and passes both flags to the message context and the extra
     * headers to the transport. The pending request is cleaned up whether reading succeeds or
     * throws.
     */
    public final RawResponse request(String endpoint, byte[] body, Map<String, String> headers, String userId, com.netflix.msl.f.UserAuthenticationData userAuthData, Boolean option, Object requestType, List<Object> list, boolean flag, boolean otherFlag) throws IOException, MslException, MslErrorException {
        URL url = this.mslClient.buildUrl(endpoint, requestType);
        com.netflix.msl.d.MessageContext messageContext = this.mslClient.createMessageContext(body, userId, userAuthData, option, flag, otherFlag);
        MslClientContext.PendingRequest pending = new MslClientContext.PendingRequest();
        pending.transport = new MslHttpTransport(this.mslClient.getDelegate(), this.mslClient.getConnectionFactory(), url, headers, requestType, list);
        pending.future = this.mslClient.getMslControl().request(this.mslClient.getMslContext(), messageContext, pending.transport);
        try {
            return readResponse(pending);
        } finally {
            MslUtils.cleanUp(pending);
        }
    }

    /**
     * Same flow as request(), but with the caller's MslContext, both message-context flags set to
     * false, and no extra headers.
     */
    public final RawResponse send(String endpoint, byte[] body, com.netflix.msl.j.MslContext context, String userId, com.netflix.msl.f.UserAuthenticationData userAuthData, Boolean option, Object requestType, List<Object> list) throws IOException, MslException, MslErrorException {
        URL url = this.mslClient.buildUrl(endpoint, requestType);
        com.netflix.msl.d.MessageContext messageContext = this.mslClient.createMessageContext(body, userId, userAuthData, option, false, false);
        MslClientContext.PendingRequest pending = new MslClientContext.PendingRequest();
        pending.transport = new MslHttpTransport(this.mslClient.getDelegate(), this.mslClient.getConnectionFactory(), url, list);
        pending.future = this.mslClient.getMslControl().request(context, messageContext, pending.transport);
        try {
            return readResponse(pending);
        } finally {
            MslUtils.cleanUp(pending);
        }
    }
}
