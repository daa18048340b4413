/*
 * Holds ten values for the discrete event tagged "ShowParentalGateError" and writes them into the
 * JSON built by DiscreteEvent. It combines the ShowParentalGate keys with totalTime, an ErrorType
 * and an ErrorDetails. Values are stored unchanged and serialized one key each.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ShowParentalGateError extends DiscreteEvent {
    private final ParentalGateLocation parentalGateLocation;
    private final Object value2;
    /**
     * Boxed Long, so null is possible. It is the only numeric-typed field here.
     */
    private final Long value3;
    private final ErrorType errorType;
    private final Object sessionId;
    private final Object totalTime;
    /**
     * The caller's ErrorDetails object is kept by reference and handed to the JSON helper as is.
     */
    private final ErrorDetails errorDetails;
    private final Object reference;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Registers the context type, then assigns the ten parameters in order. sessionId, totalTime
     * and reference are all Object, so passing them out of order still compiles.
     */
    public ShowParentalGateError(ParentalGateLocation parentalGateLocation, Object value2, Long value3, ErrorType errorType, Object sessionId, Object totalTime, ErrorDetails errorDetails, Object reference, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("ShowParentalGateError");
        this.parentalGateLocation = parentalGateLocation;
        this.value2 = value2;
        this.value3 = value3;
        this.errorType = errorType;
        this.sessionId = sessionId;
        this.totalTime = totalTime;
        this.errorDetails = errorDetails;
        this.reference = reference;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public ParentalGateLocation getParentalGateLocation() {
        return parentalGateLocation;
    }

    public Object getValue2() {
        return value2;
    }

    public Long getValue3() {
        return value3;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public Object getTotalTime() {
        return totalTime;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public Object getReference() {
        return reference;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Adds the ten keys after the parent's entries. "errorType" and "errorDetails" match the
     * literals used by the other error events, and "parentalGateLocation" and "reference" match
     * the other parental-gate events. Any JSONException propagates to the caller.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "parentalGateLocation", parentalGateLocation);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "totalTime", totalTime);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "reference", reference);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
