/*
 * Records the start of a leaderboard operation as a discrete game event. It stores leaderboardId,
 * type2, service, value4, a GameSdkType and trackingInfo. The constructor sets the
 * "LeaderboardEventStarted" context type, and toJSONObject adds the six fields to DiscreteEvent's
 * JSON. The leaderboardId and service keys are spelled as in LeaderboardEventCompleted.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class LeaderboardEventStarted extends DiscreteEvent {
    private final Object leaderboardId;
    private final Object type2;
    private final Object service;
    private final Object value4;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Five of the six parameters are Object, so their order alone decides which key each value is
     * serialized under; gameSdkType is the only type-checked argument.
     */
    public LeaderboardEventStarted(Object leaderboardId, Object type2, Object service, Object value4, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("LeaderboardEventStarted");
        this.leaderboardId = leaderboardId;
        this.type2 = type2;
        this.service = service;
        this.value4 = value4;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getLeaderboardId() {
        return leaderboardId;
    }

    public Object getType2() {
        return type2;
    }

    public Object getService() {
        return service;
    }

    public Object getValue4() {
        return value4;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starts from the superclass's JSON and adds the six fields in declaration order before
        // returning the same object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "leaderboardId", leaderboardId);
        ExtCLUtils.addObjectToJson(json, "type2", type2);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
