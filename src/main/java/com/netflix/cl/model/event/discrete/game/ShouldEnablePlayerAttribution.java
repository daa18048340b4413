/*
 * Builds a discrete logging event under the context type "ShouldEnablePlayerAttribution" that
 * holds a session id, a title id, the SDK type and tracking info. The event only records these
 * values and makes no decision itself. Each argument is kept in a final field, and toJSONObject
 * adds all four to the base class's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ShouldEnablePlayerAttribution extends DiscreteEvent {
    private final Object sessionId;
    private final Object titleId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * sessionId and titleId are both Object and adjacent, so swapping them at a call site compiles
     * and logs each under the other's key.
     */
    public ShouldEnablePlayerAttribution(Object sessionId, Object titleId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("ShouldEnablePlayerAttribution");
        this.sessionId = sessionId;
        this.titleId = titleId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public Object getTitleId() {
        return titleId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "titleId", titleId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
