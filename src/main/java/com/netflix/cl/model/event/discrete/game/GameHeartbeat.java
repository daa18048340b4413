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
    private final Object value4;

    public GameHeartbeat(Object totalDuration, Object sessionId, GameSdkType gameSdkType, Object value4) {
        addContextType("GameHeartbeat");
        this.totalDuration = totalDuration;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.value4 = value4;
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

    public Object getValue4() {
        return value4;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "totalDuration", totalDuration);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        return json;
    }
}
