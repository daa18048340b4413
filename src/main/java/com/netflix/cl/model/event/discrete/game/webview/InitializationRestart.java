/*
 * Records an initialization restart as six final values, set once after the constructor tags the
 * context type and appended to the base event's JSON under keys equal to the field names.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class InitializationRestart extends DiscreteEvent {
    private final Object sessionRef;
    private final Object screenName;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;
    /**
     * Despite its name, this is the TrackingInfo-typed value, and it is logged under value6, not
     * under baseInfo as the other events here log their TrackingInfo field.
     */
    private final TrackingInfo value6;

    /**
     * Arguments are taken in field order; sessionRef, screenName, gamePlaySessionId and
     * trackingInfo are all Object, so their order is not checked.
     */
    public InitializationRestart(Object sessionRef, Object screenName, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo, TrackingInfo value6) {
        addContextType("InitializationRestart");
        this.sessionRef = sessionRef;
        this.screenName = screenName;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
        this.value6 = value6;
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

    public TrackingInfo getValue6() {
        return value6;
    }

    /**
     * Output is the base JSON plus six keys, in declaration order.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        return json;
    }
}
