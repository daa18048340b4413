/*
 * Records a game error as a discrete event with seven fields: typed ErrorType, ErrorDetails and
 * GameSdkType values, plus four untyped Object values. The constructor sets the "ErrorOccurred"
 * context type and stores everything unchecked. toJSONObject copies every field, in declaration
 * order, onto the JSON produced by DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ErrorOccurred extends DiscreteEvent {
    private final Object value1;
    private final ErrorType errorType;
    private final Object blobKey;
    private final ErrorDetails errorDetails;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    /**
     * Declared as Object, unlike the TrackingInfo-typed field in Selected, so any value can be
     * stored here and serialized.
     */
    private final Object trackingInfo;

    /**
     * The seven parameters are positional. value1, blobKey, gamePlaySessionId and trackingInfo are
     * all Object, so swapping any two of them compiles and silently writes each value under the
     * other's key.
     */
    public ErrorOccurred(Object value1, ErrorType errorType, Object blobKey, ErrorDetails errorDetails, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("ErrorOccurred");
        this.value1 = value1;
        this.errorType = errorType;
        this.blobKey = blobKey;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Object getBlobKey() {
        return blobKey;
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

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // DiscreteEvent's JSON is built first, and each field is then added under the key that
        // matches its field name.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "blobKey", blobKey);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        // The enum-typed values, errorType and gameSdkType, are passed to addObjectToJson in the
        // same way as the Object fields; any conversion is left to that helper.
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
