/*
 * Builds a discrete logging event under the context type "SocialFriendshipStatusUpdated" that
 * carries a FriendshipStatusAsync value with a player id, a gameplay session id, the SDK type and
 * tracking info. It has the same shape as SocialBlockStatusUpdated, with the friendship status
 * type and the key "friendshipStatusAsync" in place of the block status. Each argument is stored
 * as given in a final field, and toJSONObject adds them all to the base class's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.FriendshipStatusAsync;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialFriendshipStatusUpdated extends DiscreteEvent {
    private final FriendshipStatusAsync friendshipStatusAsync;
    private final Object playerId;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Only the first and fourth parameters are typed; playerId and gamePlaySessionId are Object
     * and would accept each other's value without a compile error.
     */
    public SocialFriendshipStatusUpdated(FriendshipStatusAsync friendshipStatusAsync, Object playerId, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SocialFriendshipStatusUpdated");
        this.friendshipStatusAsync = friendshipStatusAsync;
        this.playerId = playerId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public FriendshipStatusAsync getFriendshipStatusAsync() {
        return friendshipStatusAsync;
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

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "friendshipStatusAsync", friendshipStatusAsync);
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
