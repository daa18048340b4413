/*
 * Records one discrete logging event as five fixed values and serializes them on demand. The
 * constructor registers the context type "SocialPresenceUpdated" and then stores the arguments as
 * given. toJSONObject extends the superclass JSON with one entry per field, keyed by the field's
 * spelling, in declaration order. Nothing is mutated after construction, so repeated serialization
 * gives the same keys and values.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialPresenceUpdated extends DiscreteEvent {
    /**
     * All five fields are final and set only by the constructor, and no argument is validated
     * there.
     */
    private final Object value1;
    private final Object playerId;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public SocialPresenceUpdated(Object value1, Object playerId, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SocialPresenceUpdated");
        this.value1 = value1;
        this.playerId = playerId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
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
        // The base-class JSON comes first, and the five entries are then passed to
        // ExtCLUtils.addObjectToJson on that same object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
