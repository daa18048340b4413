/*
 * Stores ten values for the discrete event tagged "PlayerAccessGuestTransferError" and writes them
 * into the parent's JSON object. Besides the transfer fields shared with the other guest-transfer
 * events, it carries an ErrorType and an ErrorDetails. Each is passed to
 * ExtCLUtils.addObjectToJson unchanged, with no validation here.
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
public class PlayerAccessGuestTransferError extends DiscreteEvent {
    private final Object transferType;
    /**
     * Boxed Long, so it may be null. It is the only numeric-typed field in this event.
     */
    private final Long value2;
    private final Object value3;
    private final Object value4;
    private final ErrorType errorType;
    private final String value6;
    /**
     * Kept as the ErrorDetails reference the caller supplied. How it is turned into JSON is up to
     * ExtCLUtils.addObjectToJson.
     */
    private final ErrorDetails errorDetails;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Registers the context type first, then copies each parameter reference into its final field.
     * value3 and value4 are both Object and sit next to each other, so their order is not checked
     * by the compiler.
     */
    public PlayerAccessGuestTransferError(Object transferType, Long value2, Object value3, Object value4, ErrorType errorType, String value6, ErrorDetails errorDetails, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("PlayerAccessGuestTransferError");
        this.transferType = transferType;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.errorType = errorType;
        this.value6 = value6;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getTransferType() {
        return transferType;
    }

    public Long getValue2() {
        return value2;
    }

    public Object getValue3() {
        return value3;
    }

    public Object getValue4() {
        return value4;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getValue6() {
        return value6;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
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

    /**
     * Adds the ten keys after whatever DiscreteEvent.toJSONObject() produced. The keys "errorType"
     * and "errorDetails" match those used by PlayerAccessCheckError, SavePlayerHandleError and
     * ShowParentalGateError. Any JSONException propagates.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
