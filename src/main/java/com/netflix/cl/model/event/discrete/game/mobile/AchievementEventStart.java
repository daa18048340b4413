/*
 * Stores seven values for one discrete logging event and emits them as JSON. The constructor
 * registers the context type "AchievementEventStart" and keeps each argument as passed.
 * toJSONObject extends the superclass JSON with one entry per field, keyed by the field's
 * spelling. Nothing changes after construction.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AchievementEventStart extends DiscreteEvent {
    /**
     * Five of the seven fields are Object. Only achievementActionType and gameSdkType have
     * specific types.
     */
    private final Object action;
    private final Object value2;
    private final AchievementActionType achievementActionType;
    private final Object value4;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * action comes first here, while AchievementEventEnd takes it fifth. Because it is typed
     * Object, passing it in the wrong slot still compiles.
     */
    public AchievementEventStart(Object action, Object value2, AchievementActionType achievementActionType, Object value4, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("AchievementEventStart");
        this.action = action;
        this.value2 = value2;
        this.achievementActionType = achievementActionType;
        this.value4 = value4;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getAction() {
        return action;
    }

    public Object getValue2() {
        return value2;
    }

    public AchievementActionType getAchievementActionType() {
        return achievementActionType;
    }

    public Object getValue4() {
        return value4;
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
        // The seven entries are added to the superclass JSON in field order before it is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "achievementActionType", achievementActionType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
