/*
 * Holds the nine values of one discrete event tagged with the context type
 * "PlayerAccessCheckError" and turns them into a JSON object for client logging. The constructor
 * registers the tag and stores each argument as given in a final field, and the getters hand those
 * same references back. toJSONObject takes the JSON built by DiscreteEvent and appends one entry
 * per field through ExtCLUtils.addObjectToJson. No argument is checked, so nulls and any Object
 * are accepted.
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
public class PlayerAccessCheckError extends DiscreteEvent {
    /**
     * Boxed Long, so null is possible. How it, and every Object-typed field, appears in the JSON
     * is left entirely to ExtCLUtils.addObjectToJson.
     */
    private final Long value1;
    private final Object duration;
    private final Object value3;
    private final ErrorType errorType;
    private final Object sessionId;
    private final ErrorDetails errorDetails;
    private final Object playerId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Runs after the implicit DiscreteEvent constructor, registers the context type, then assigns
     * the parameters in order with no checks or copies. The argument order must match the
     * parameter list exactly, because several neighbouring parameters are plain Object and a swap
     * still compiles.
     */
    public PlayerAccessCheckError(Long value1, Object duration, Object value3, ErrorType errorType, Object sessionId, ErrorDetails errorDetails, Object playerId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("PlayerAccessCheckError");
        this.value1 = value1;
        this.duration = duration;
        this.value3 = value3;
        this.errorType = errorType;
        this.sessionId = sessionId;
        this.errorDetails = errorDetails;
        this.playerId = playerId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Long getValue1() {
        return value1;
    }

    public Object getDuration() {
        return duration;
    }

    public Object getValue3() {
        return value3;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public Object getPlayerId() {
        return playerId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Parent entries come first because the method builds on super.toJSONObject(). Each key is a
     * string literal equal to today's field name, so renaming a field leaves its JSON key
     * unchanged. A JSONException from the parent or from the helper reaches the caller.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
