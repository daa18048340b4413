/*
 * Holds eleven values describing one discrete logging event and converts them to JSON.
 * Construction adds the context type "SocialRemoveFriendEnd" and stores each argument unchanged in
 * a final field. toJSONObject begins with the superclass JSON and appends every field under a key
 * equal to its name. Since the state is fixed at construction, serialization can be repeated
 * without side effects on the event's own fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialRemoveFriendEnd extends DiscreteEvent {
    private final Object playerId;
    private final Object value2;
    /**
     * value3 is a Boolean and value4 is a Long, so either can be null, and a caller unboxing the
     * getter result to a primitive gets a NullPointerException in that case.
     */
    private final Boolean value3;
    private final Long value4;
    private final Object value5;
    private final Object value6;
    private final Object duration;
    private final Object sessionKey;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Eight of the eleven parameters are typed Object, so passing them in the wrong order still
     * compiles and only shows up as misplaced JSON values.
     */
    public SocialRemoveFriendEnd(Object playerId, Object value2, Boolean value3, Long value4, Object value5, Object value6, Object duration, Object sessionKey, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SocialRemoveFriendEnd");
        this.playerId = playerId;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.duration = duration;
        this.sessionKey = sessionKey;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getPlayerId() {
        return playerId;
    }

    public Object getValue2() {
        return value2;
    }

    /**
     * Returns the boxed value as stored, including null.
     */
    public Boolean getValue3() {
        return value3;
    }

    public Long getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    public Object getValue6() {
        return value6;
    }

    public Object getDuration() {
        return duration;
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
        // The eleven entries are added to the superclass JSON in declaration order, and the same
        // object is returned to the caller.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "sessionKey", sessionKey);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
