/*
 * Stores nine values for the discrete event tagged "SavePlayerHandleError", including an ErrorType
 * and an ErrorDetails, and serializes them into the parent's JSON object. Arguments are kept
 * unchanged in final fields and read back by the getters and by toJSONObject.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SavePlayerHandleError extends DiscreteEvent {
    /**
     * Boxed Long, so null is possible. It is the only numeric-typed field of this event.
     */
    private final Long value1;
    private final Object value2;
    private final Object value3;
    private final ErrorType errorType;
    private final Object value5;
    /**
     * The caller's ErrorDetails object is kept by reference. How it appears in the JSON is decided
     * by ExtCLUtils.addObjectToJson.
     */
    private final ErrorDetails errorDetails;
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Registers the context type, then stores each parameter directly. value2, value3 and value5
     * are all Object, so their positions are not checked by the compiler.
     */
    public SavePlayerHandleError(Long value1, Object value2, Object value3, ErrorType errorType, Object value5, ErrorDetails errorDetails, Object sessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SavePlayerHandleError");
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.errorType = errorType;
        this.value5 = value5;
        this.errorDetails = errorDetails;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Long getValue1() {
        return value1;
    }

    public Object getValue2() {
        return value2;
    }

    public Object getValue3() {
        return value3;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Object getValue5() {
        return value5;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Adds the nine keys after the parent's entries, in field order. "errorType" and
     * "errorDetails" use the same literals as the other error events here. JSONException
     * propagates.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
