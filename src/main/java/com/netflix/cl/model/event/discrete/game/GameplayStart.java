package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GameplayStart extends DiscreteEvent {
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object value3;

    public GameplayStart(Object sessionId, GameSdkType gameSdkType, Object value3) {
        addContextType("GameplayStart");
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.value3 = value3;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getValue3() {
        return value3;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        return json;
    }
}
