/*
 * Holds one achievement notification-display event as eight values fixed at construction, and
 * writes them onto the base event JSON for client logging. The constructor tags the event with the
 * context type "AchievementShowNotification" and stores the arguments unchecked. The getters
 * return those references unchanged, and toJSONObject adds one key per field, named after the
 * field, after the DiscreteEvent entries.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AchievementShowNotification extends DiscreteEvent {
    /**
     * achievementActionType and gameSdkType are typed. The other six fields are plain Object, so
     * the compiler cannot catch swapped constructor arguments among them.
     */
    private final AchievementActionType achievementActionType;
    private final Object action;
    private final Object value3;
    private final Object metadata;
    private final Object source;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public AchievementShowNotification(AchievementActionType achievementActionType, Object action, Object value3, Object metadata, Object source, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // The label is a fixed literal that matches the class's simple name.
        addContextType("AchievementShowNotification");
        this.achievementActionType = achievementActionType;
        this.action = action;
        this.value3 = value3;
        this.metadata = metadata;
        this.source = source;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public AchievementActionType getAchievementActionType() {
        return achievementActionType;
    }

    public Object getAction() {
        return action;
    }

    public Object getValue3() {
        return value3;
    }

    public Object getMetadata() {
        return metadata;
    }

    public Object getSource() {
        return source;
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
        // The object returned by super.toJSONObject() is extended in place and returned. Keys
        // match field names one to one, so adding a field means adding both a constructor
        // parameter and a line here, or it never reaches the log.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "achievementActionType", achievementActionType);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "source", source);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
