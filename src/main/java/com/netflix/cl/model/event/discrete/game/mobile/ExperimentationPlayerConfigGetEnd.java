/*
 * Holds the successful end of a player experiment configuration fetch as ten values fixed at
 * construction, and writes them onto the base event JSON. The constructor tags the event with
 * "ExperimentationPlayerConfigGetEnd" and stores each argument as given. The getters return them,
 * and toJSONObject adds one key per field, named after the field. The duration, configName,
 * gamePlaySessionId, gameSdkType and trackingInfo keys also appear in
 * ExperimentationPlayerConfigGetError.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ExperimentationPlayerConfigGetEnd extends DiscreteEvent {
    /**
     * value2 is a Boolean and value3 is a Long. As boxed types they can also be null. Most other
     * fields are plain Object.
     */
    private final Object value1;
    private final Boolean value2;
    private final Long value3;
    private final Object value4;
    private final Object value5;
    /**
     * duration is stored as passed, and nothing here computes it.
     */
    private final Object duration;
    private final Object configName;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public ExperimentationPlayerConfigGetEnd(Object value1, Boolean value2, Long value3, Object value4, Object value5, Object duration, Object configName, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // The label is set by literal before the fields are assigned.
        addContextType("ExperimentationPlayerConfigGetEnd");
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.duration = duration;
        this.configName = configName;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public Boolean getValue2() {
        return value2;
    }

    public Long getValue3() {
        return value3;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    public Object getDuration() {
        return duration;
    }

    public Object getConfigName() {
        return configName;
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
        // The keys are added in declaration order onto the DiscreteEvent object. For example,
        // value2 = true and value3 = 3L are handed to the helper under "value2" and "value3".
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "configName", configName);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
