/*
 * Holds four values for the discrete event tagged "ServePlayerAutoGenHandle" and writes them, one
 * key each, into the JSON built by DiscreteEvent. Fields are set only in the constructor.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ServePlayerAutoGenHandle extends DiscreteEvent {
    private final Object value1;
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Stores the arguments as given. value1 and sessionId are both Object, so swapping them still
     * compiles.
     */
    public ServePlayerAutoGenHandle(Object value1, Object sessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("ServePlayerAutoGenHandle");
        this.value1 = value1;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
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

    /**
     * Appends "value1", "sessionId", "gameSdkType" and "trackingInfo" after the parent's entries,
     * and lets any JSONException reach the caller.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
