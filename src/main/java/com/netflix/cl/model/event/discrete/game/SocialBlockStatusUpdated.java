package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.BlockStatusAsync;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialBlockStatusUpdated extends DiscreteEvent {
    private final BlockStatusAsync blockStatusAsync;
    private final Object playerId;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object value5;

    public SocialBlockStatusUpdated(BlockStatusAsync blockStatusAsync, Object playerId, Object gamePlaySessionId, GameSdkType gameSdkType, Object value5) {
        addContextType("SocialBlockStatusUpdated");
        this.blockStatusAsync = blockStatusAsync;
        this.playerId = playerId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.value5 = value5;
    }

    public BlockStatusAsync getBlockStatusAsync() {
        return blockStatusAsync;
    }

    public Object getPlayerId() {
        return playerId;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getValue5() {
        return value5;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "blockStatusAsync", blockStatusAsync);
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        return json;
    }
}
