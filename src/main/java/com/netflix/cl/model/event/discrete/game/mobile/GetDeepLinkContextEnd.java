/*
 * Records the result of a deep-link context lookup as a discrete client-logging event. It holds
 * payload, sender, status, correlation, message and duration values, plus the request and
 * play-session identifiers it shares with GetDeepLinkContextStart. Construction tags the context
 * type and stores the twelve arguments unchanged, and toJSONObject writes them onto the base
 * event's JSON as twelve keys named after the fields. Nothing here parses or validates a field, so
 * payloadBase64 is logged as given, not decoded.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GetDeepLinkContextEnd extends DiscreteEvent {
    /**
     * Only value5 has a specific value type (Long). Every other field except gameSdkType is
     * Object, so statusCode and durationMs can hold any type and reach the JSON as received.
     */
    private final Object payloadBase64;
    private final Object senderId;
    /**
     * requestId and gamePlaySessionId use the same key names as GetDeepLinkContextStart. A start
     * record and an end record built from the same values therefore carry matching keys.
     */
    private final Object requestId;
    private final Object value4;
    private final Long value5;
    private final Object statusCode;
    private final Object correlationId;
    private final Object message;
    private final Object durationMs;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Ten of the twelve parameters are typed Object, so an argument placed in the wrong slot still
     * compiles and lands under the wrong key.
     */
    public GetDeepLinkContextEnd(Object payloadBase64, Object senderId, Object requestId, Object value4, Long value5, Object statusCode, Object correlationId, Object message, Object durationMs, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // The context-type name is a literal and does not change if the class is renamed.
        addContextType("GetDeepLinkContextEnd");
        this.payloadBase64 = payloadBase64;
        this.senderId = senderId;
        this.requestId = requestId;
        this.value4 = value4;
        this.value5 = value5;
        this.statusCode = statusCode;
        this.correlationId = correlationId;
        this.message = message;
        this.durationMs = durationMs;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getPayloadBase64() {
        return payloadBase64;
    }

    public Object getSenderId() {
        return senderId;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getValue4() {
        return value4;
    }

    public Long getValue5() {
        return value5;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    public Object getCorrelationId() {
        return correlationId;
    }

    public Object getMessage() {
        return message;
    }

    public Object getDurationMs() {
        return durationMs;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Key order follows field order. A JSONException from the base call or any add stops the
        // method before it returns.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "payloadBase64", payloadBase64);
        ExtCLUtils.addObjectToJson(json, "senderId", senderId);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "statusCode", statusCode);
        ExtCLUtils.addObjectToJson(json, "correlationId", correlationId);
        ExtCLUtils.addObjectToJson(json, "message", message);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
