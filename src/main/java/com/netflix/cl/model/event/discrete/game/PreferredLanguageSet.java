/*
 * Builds a discrete logging event under the context type "PreferredLanguageSet" that holds a
 * language value plus an account id, a session id, the SDK type and tracking info. Each
 * constructor argument goes unchanged into a final field. toJSONObject adds the five fields to the
 * JSON produced by the base class.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PreferredLanguageSet extends DiscreteEvent {
    private final Object language;
    private final Object accountId;
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * language comes first and is an Object like accountId and sessionId, so passing the two ids
     * ahead of it would still compile.
     */
    public PreferredLanguageSet(Object language, Object accountId, Object sessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("PreferredLanguageSet");
        this.language = language;
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getLanguage() {
        return language;
    }

    public Object getAccountId() {
        return accountId;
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
        // The keys written here form the logged layout: a field added to the event reaches the
        // JSON only if a matching call is added here too.
        ExtCLUtils.addObjectToJson(json, "language", language);
        ExtCLUtils.addObjectToJson(json, "accountId", accountId);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
