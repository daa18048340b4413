/*
 * Holds eleven values for one discrete logging event and serializes them to JSON. The constructor
 * tags the event as "AchievementEventEnd" and stores each argument unchanged. toJSONObject begins
 * with the superclass JSON and adds every field under a key equal to its name. The fields are
 * final, so the output depends only on the constructor input.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AchievementEventEnd extends DiscreteEvent {
    private final Object eventGuid;
    /**
     * value2 is a boxed Long and may be null, so a caller unboxing getValue2 must handle that
     * case.
     */
    private final Long value2;
    private final AchievementActionType achievementActionType;
    /**
     * value4 is typed String, while success is typed Object, so the compiler restricts only the
     * first.
     */
    private final String value4;
    private final Object action;
    private final Object success;
    private final Object value7;
    private final Object metadata;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The action argument is fifth here but first in AchievementEventStart, so code building both
     * events must follow each constructor's own order. Seven parameters are Object, so a
     * misordered call still compiles.
     */
    public AchievementEventEnd(Object eventGuid, Long value2, AchievementActionType achievementActionType, String value4, Object action, Object success, Object value7, Object metadata, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("AchievementEventEnd");
        this.eventGuid = eventGuid;
        this.value2 = value2;
        this.achievementActionType = achievementActionType;
        this.value4 = value4;
        this.action = action;
        this.success = success;
        this.value7 = value7;
        this.metadata = metadata;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getEventGuid() {
        return eventGuid;
    }

    public Long getValue2() {
        return value2;
    }

    public AchievementActionType getAchievementActionType() {
        return achievementActionType;
    }

    public String getValue4() {
        return value4;
    }

    public Object getAction() {
        return action;
    }

    public Object getSuccess() {
        return success;
    }

    public Object getValue7() {
        return value7;
    }

    public Object getMetadata() {
        return metadata;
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
        // The eleven entries are appended to the superclass JSON in declaration order, and that
        // same object is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "eventGuid", eventGuid);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "achievementActionType", achievementActionType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
