/*
 * Carries the six values of a web-bridge-init discrete event and adds them to the DiscreteEvent
 * JSON. Each argument is stored once in a final field, the getters hand back the same references,
 * and toJSONObject writes each value under a key equal to its field name.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class WebBridgeInit extends DiscreteEvent {
    private final Object value1;
    private final Object sessionRef;
    private final Object screenName;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public WebBridgeInit(Object value1, Object sessionRef, Object screenName, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // Added after whatever context names the DiscreteEvent constructor adds, because the
        // superclass constructor runs first.
        addContextType("WebBridgeInit");
        this.value1 = value1;
        this.sessionRef = sessionRef;
        this.screenName = screenName;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public Object getScreenName() {
        return screenName;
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
        // The keys sessionRef, screenName, gamePlaySessionId, gameSdkType and trackingInfo are the
        // same ones UnrecoverableError writes, so both events put these values under matching
        // keys.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
