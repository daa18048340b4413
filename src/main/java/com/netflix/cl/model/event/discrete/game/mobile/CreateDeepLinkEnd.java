/*
 * Holds the result of a deep-link creation request as eleven values fixed at construction, and
 * writes them onto the base event JSON. The constructor tags the event with "CreateDeepLinkEnd"
 * and stores each argument unchecked. The getters return those references, and toJSONObject adds
 * one key per field, named after the field. The requestId, gamePlaySessionId, gameSdkType and
 * trackingInfo keys also appear in CreateDeepLinkStart.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class CreateDeepLinkEnd extends DiscreteEvent {
    /**
     * value4 is the only Long and gameSdkType is the only other typed field. The rest, including
     * statusCode and durationMs, are plain Object.
     */
    private final Object url;
    private final Object requestId;
    private final Object value3;
    private final Long value4;
    private final Object statusCode;
    private final Object correlationId;
    private final Object message;
    /**
     * durationMs is stored as passed. Nothing in this class measures time or pairs this event with
     * a start record.
     */
    private final Object durationMs;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public CreateDeepLinkEnd(Object url, Object requestId, Object value3, Long value4, Object statusCode, Object correlationId, Object message, Object durationMs, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // The context type string matches the class's simple name.
        addContextType("CreateDeepLinkEnd");
        this.url = url;
        this.requestId = requestId;
        this.value3 = value3;
        this.value4 = value4;
        this.statusCode = statusCode;
        this.correlationId = correlationId;
        this.message = message;
        this.durationMs = durationMs;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getUrl() {
        return url;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getValue3() {
        return value3;
    }

    public Long getValue4() {
        return value4;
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
        // Base entries come first, then the eleven keys in declaration order. For example, a
        // statusCode of 200 is handed to the helper unchanged under the key "statusCode".
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "url", url);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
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
