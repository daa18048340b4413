package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PlayerAccessCheck extends DiscreteEvent {
    private final Object sessionId;
    private final Object playerId;
    private final GameSdkType gameSdkType;
    private final Object value4;

    public PlayerAccessCheck(Object sessionId, Object playerId, GameSdkType gameSdkType, Object value4) {
        addContextType("PlayerAccessCheck");
        this.sessionId = sessionId;
        this.playerId = playerId;
        this.gameSdkType = gameSdkType;
        this.value4 = value4;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public Object getPlayerId() {
        return playerId;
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
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        return json;
    }
}
