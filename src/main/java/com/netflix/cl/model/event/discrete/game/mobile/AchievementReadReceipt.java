/*
 * Holds one achievement read-receipt event as ten values fixed at construction, and turns them
 * into a JSON object for client logging. The constructor tags the event with the context type
 * "AchievementReadReceipt" and stores each argument as given, with no checks or defaults. The
 * getters hand back the stored references. toJSONObject starts from the JSON built by
 * DiscreteEvent and adds one key per field, named exactly as the field, in declaration order.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AchievementReadReceipt extends DiscreteEvent {
    /**
     * Most fields are typed Object, so any value is accepted here, and how each one looks in the
     * JSON rests on ExtCLUtils.addObjectToJson. Only value2, achievementActionType, value4 and
     * gameSdkType have a concrete type.
     */
    private final Object eventGuid;
    private final Long value2;
    private final AchievementActionType achievementActionType;
    private final String value4;
    private final Object sequenceIdentifier;
    private final Object value6;
    private final Object metadata;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public AchievementReadReceipt(Object eventGuid, Long value2, AchievementActionType achievementActionType, String value4, Object sequenceIdentifier, Object value6, Object metadata, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // The context type is a string literal rather than derived from the class, so renaming the
        // class leaves the logged label unchanged.
        addContextType("AchievementReadReceipt");
        this.eventGuid = eventGuid;
        this.value2 = value2;
        this.achievementActionType = achievementActionType;
        this.value4 = value4;
        this.sequenceIdentifier = sequenceIdentifier;
        this.value6 = value6;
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

    public Object getSequenceIdentifier() {
        return sequenceIdentifier;
    }

    public Object getValue6() {
        return value6;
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
        // The base entries come first from DiscreteEvent, and each call below adds to that same
        // object, which is then returned. For example, value2 = 42L is handed to the helper under
        // the key "value2". Any JSONException from the base or from a helper passes straight to
        // the caller.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "eventGuid", eventGuid);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "achievementActionType", achievementActionType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "sequenceIdentifier", sequenceIdentifier);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
