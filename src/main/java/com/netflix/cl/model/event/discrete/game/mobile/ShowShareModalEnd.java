/*
 * Captures one show-share-modal-end occurrence as eleven final values fixed at construction and
 * turns them into a JSON object for logging. The constructor tags the event with its context type
 * name and then stores each argument unchanged, and the getters hand back those same references.
 * toJSONObject starts from whatever the base class serializes and adds one key per field, each key
 * spelled like its field, so renaming a field does not change the logged JSON unless its key
 * string is changed too.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ShowShareModalEnd extends DiscreteEvent {
    private final Object targetApp;
    private final Object value2;
    private final Object value3;
    /**
     * Boxed Long, so it may be null; a caller that unboxes the result of getValue4 into a long
     * gets a NullPointerException in that case.
     */
    private final Long value4;
    private final Object value5;
    private final Object shareId;
    private final Object value7;
    private final Object duration;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Arguments are stored as passed, with no null checks or conversion; the context type string,
     * which matches the class name, is added before any field is set.
     */
    public ShowShareModalEnd(Object targetApp, Object value2, Object value3, Long value4, Object value5, Object shareId, Object value7, Object duration, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("ShowShareModalEnd");
        this.targetApp = targetApp;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.shareId = shareId;
        this.value7 = value7;
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getTargetApp() {
        return targetApp;
    }

    public Object getValue2() {
        return value2;
    }

    public Object getValue3() {
        return value3;
    }

    public Long getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    public Object getShareId() {
        return shareId;
    }

    public Object getValue7() {
        return value7;
    }

    public Object getDuration() {
        return duration;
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
     * Base fields come first from super.toJSONObject(), then the eleven fields are added in
     * declaration order; a JSONException raised at any step is not caught and reaches the caller.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "targetApp", targetApp);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "shareId", shareId);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
