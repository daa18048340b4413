/*
 * Holds the twelve values of one unrecoverable-error discrete event and adds them to the JSON that
 * DiscreteEvent produces. The constructor stores each argument in a final field that is never
 * reassigned, and the getters return those same references. toJSONObject writes one key per field,
 * each named exactly after its field, so renaming a field name string here changes the emitted
 * JSON keys. Only errorType, gameSdkType and baseInfo are typed; the other nine fields accept any
 * Object.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class UnrecoverableError extends DiscreteEvent {
    private final Object value1;
    private final Object value2;
    /**
     * One of the ErrorType constants, achievementsApi through statsApi, or null if the caller
     * passed none.
     */
    private final ErrorType errorType;
    private final Object value4;
    private final Object value5;
    private final Object value6;
    private final Object sessionRef;
    private final Object screenName;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    /**
     * Kept apart from baseInfo: this one is an untyped Object while baseInfo is a TrackingInfo,
     * and each goes out under its own key.
     */
    private final Object trackingInfo;
    private final TrackingInfo baseInfo;

    public UnrecoverableError(Object value1, Object value2, ErrorType errorType, Object value4, Object value5, Object value6, Object sessionRef, Object screenName, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo, TrackingInfo baseInfo) {
        // Runs after the DiscreteEvent constructor, so this name is added after any context names
        // the superclass adds.
        addContextType("UnrecoverableError");
        this.value1 = value1;
        this.value2 = value2;
        this.errorType = errorType;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.sessionRef = sessionRef;
        this.screenName = screenName;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
        this.baseInfo = baseInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getValue2() {
        return value2;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    public Object getValue6() {
        return value6;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public Object getScreenName() {
        return screenName;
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

    public TrackingInfo getBaseInfo() {
        return baseInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starts from the superclass JSON and adds the twelve keys to that same object, so the
        // base event keys and these share one JSON object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        ExtCLUtils.addObjectToJson(json, "baseInfo", baseInfo);
        return json;
    }
}
