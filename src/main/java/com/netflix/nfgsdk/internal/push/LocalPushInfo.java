/*
 * Parses a JSON string once, in the constructor, into a duration and a payload object, which the
 * getters return. If the input is null, a key is absent or parsing fails, the duration stays 0 and
 * the payload stays null. Failures are logged, not thrown.
 */
package com.netflix.nfgsdk.internal.push;

import com.netflix.mediaclient.Log;

import org.json.JSONObject;

public final class LocalPushInfo {
    private final String json;
    private long duration;
    private final String logTag;
    private final String durationKey;
    private JSONObject payload;
    private final String payloadKey;

    public LocalPushInfo(String json) {
        this.json = json;
        this.logTag = "nf_push_localNotificationInfo";
        this.durationKey = "duration";
        this.payloadKey = "payload";
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                if (object.has("duration")) {
                    // optLong gives 0 when the value cannot be read as a number, so a bad duration
                    // looks the same as a missing one.
                    this.duration = object.optLong("duration");
                }
                if (object.has("payload")) {
                    JSONObject payloadObject = object.optJSONObject("payload");
                    if (payloadObject != null) {
                        this.payload = payloadObject;
                        // An object payload is final, so returning here skips the string-decoding
                        // fallback below.
                        return;
                    }
                    // The payload may also arrive as a JSON-encoded string
                    this.payload = new JSONObject(object.getString("payload"));
                }
            } catch (Exception e) {
                // A failure after the duration was read keeps that duration, so the duration can
                // be set while the payload stays null.
                Log.error(this.logTag, "can't parse local push payload");
            }
        }
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public final long getDuration() {
        return this.duration;
    }
}
