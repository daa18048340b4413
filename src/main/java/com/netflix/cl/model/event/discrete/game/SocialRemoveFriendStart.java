/*
 * Records five values for one discrete logging event and serializes them to JSON. The constructor
 * registers the context type "SocialRemoveFriendStart" and then stores its arguments. toJSONObject
 * takes the superclass JSON and adds each field under a key spelled like the field.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialRemoveFriendStart extends DiscreteEvent {
    /**
     * The fields are final and filled only by the constructor. Four of them are Object, so any
     * type may be stored.
     */
    private final Object playerId;
    private final Object friendId;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The context type is registered before the fields are assigned, and no argument is validated.
     */
    public SocialRemoveFriendStart(Object playerId, Object friendId, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SocialRemoveFriendStart");
        this.playerId = playerId;
        this.friendId = friendId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getPlayerId() {
        return playerId;
    }

    public Object getFriendId() {
        return friendId;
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
        // The superclass JSON is extended in place with five entries and then returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "friendId", friendId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
