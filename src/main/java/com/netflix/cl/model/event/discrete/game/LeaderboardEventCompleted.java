/*
 * Records the completion of a leaderboard operation as a discrete game event with eight fields:
 * seasonId, leaderboardId, service, pageToken, requestId, value6, a GameSdkType and trackingInfo.
 * The constructor sets the "LeaderboardEventCompleted" context type and keeps every argument as
 * given. toJSONObject adds all eight fields to the JSON produced by DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class LeaderboardEventCompleted extends DiscreteEvent {
    private final Object seasonId;
    private final Object leaderboardId;
    private final Object service;
    private final Object pageToken;
    private final Object requestId;
    private final Object value6;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Seven of the eight parameters are Object; only gameSdkType is type-checked. Reordering
     * seasonId, leaderboardId, service, pageToken, requestId, value6 or trackingInfo at a call
     * site compiles without complaint and changes which key each value is written under.
     */
    public LeaderboardEventCompleted(Object seasonId, Object leaderboardId, Object service, Object pageToken, Object requestId, Object value6, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("LeaderboardEventCompleted");
        this.seasonId = seasonId;
        this.leaderboardId = leaderboardId;
        this.service = service;
        this.pageToken = pageToken;
        this.requestId = requestId;
        this.value6 = value6;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getSeasonId() {
        return seasonId;
    }

    public Object getLeaderboardId() {
        return leaderboardId;
    }

    public Object getService() {
        return service;
    }

    public Object getPageToken() {
        return pageToken;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getValue6() {
        return value6;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base JSON is built first, then the eight fields are added, each under its own field
        // name as the key.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "seasonId", seasonId);
        ExtCLUtils.addObjectToJson(json, "leaderboardId", leaderboardId);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "pageToken", pageToken);
        // requestId uses the same key spelling as the auth-code events, though nothing in this
        // class links the two.
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
