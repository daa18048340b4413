/*
 * Records a game heartbeat as a discrete event. It carries totalDuration, sessionId, a GameSdkType
 * and trackingInfo, the same four fields, in the same order, as GameplayStop. The constructor sets
 * the "GameHeartbeat" context type, and toJSONObject adds the four fields to DiscreteEvent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GameHeartbeat extends DiscreteEvent {
    private final Object totalDuration;
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Only gameSdkType is type-checked. totalDuration, sessionId and trackingInfo are all Object,
     * so a caller that mixes them up gets no compile error.
     */
    public GameHeartbeat(Object totalDuration, Object sessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("GameHeartbeat");
        this.totalDuration = totalDuration;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getTotalDuration() {
        return totalDuration;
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

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The result is the superclass's object with four more keys, so any key the superclass has
        // already written under one of these names would be replaced by the put.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "totalDuration", totalDuration);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
