/*
 * Builds a discrete logging event under the context type "PreferredLanguageSetEnd" from eleven
 * values. These are language, an isSuccess flag, a Long, an elapsed value, three unnamed values,
 * and the gamerProfileId, session, SDK type and tracking fields. Unlike PreferredLanguageResetEnd,
 * the profile field here is gamerProfileId rather than accountId. The constructor stores every
 * argument as given in a final field, and toJSONObject writes all eleven onto the base class's
 * JSON without transforming any of them.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PreferredLanguageSetEnd extends DiscreteEvent {
    private final Object language;
    private final Object value2;
    /**
     * isSuccess and value4 are boxed, so they can hold null as well as a value; nothing here
     * substitutes a default.
     */
    private final Boolean isSuccess;
    private final Long value4;
    private final Object value5;
    private final Object value6;
    private final Object elapsed;
    private final Object gamerProfileId;
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Parameter order is language, value2, isSuccess, value4, value5, value6, elapsed,
     * gamerProfileId, sessionId, gameSdkType, trackingInfo; nine are Object, so a misordered call
     * compiles and is logged under the wrong keys.
     */
    public PreferredLanguageSetEnd(Object language, Object value2, Boolean isSuccess, Long value4, Object value5, Object value6, Object elapsed, Object gamerProfileId, Object sessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("PreferredLanguageSetEnd");
        this.language = language;
        this.value2 = value2;
        this.isSuccess = isSuccess;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.elapsed = elapsed;
        this.gamerProfileId = gamerProfileId;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getLanguage() {
        return language;
    }

    public Object getValue2() {
        return value2;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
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

    public Object getElapsed() {
        return elapsed;
    }

    public Object getGamerProfileId() {
        return gamerProfileId;
    }

    public Object getSessionId() {
        return sessionId;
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
        ExtCLUtils.addObjectToJson(json, "language", language);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "isSuccess", isSuccess);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "elapsed", elapsed);
        // The key is "gamerProfileId", so a lookup that matches this event with the Reset events
        // by "accountId" will not find the value under that key.
        ExtCLUtils.addObjectToJson(json, "gamerProfileId", gamerProfileId);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
