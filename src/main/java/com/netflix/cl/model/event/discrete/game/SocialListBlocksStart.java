/*
 * Builds a discrete logging event under the context type "SocialListBlocksStart" that holds
 * sessionKey, gamePlaySessionId, the SDK type and tracking info, with no result values. Each
 * argument is kept in a final field, and toJSONObject adds the four to the base class's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialListBlocksStart extends DiscreteEvent {
    private final Object sessionKey;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The two leading parameters are both Object, so sessionKey and gamePlaySessionId can be
     * swapped without a compile error; they then appear under each other's keys in the log.
     */
    public SocialListBlocksStart(Object sessionKey, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SocialListBlocksStart");
        this.sessionKey = sessionKey;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getSessionKey() {
        return sessionKey;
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
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionKey", sessionKey);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
