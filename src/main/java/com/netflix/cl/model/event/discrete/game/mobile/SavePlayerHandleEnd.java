/*
 * Holds twelve values for the discrete event tagged "SavePlayerHandleEnd" and writes them into the
 * JSON produced by DiscreteEvent. The constructor fixes every field once, the getters return those
 * references, and toJSONObject emits one key per field. The event carries requestId and sessionId
 * keys alongside the handles value.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SavePlayerHandleEnd extends DiscreteEvent {
    private final Object requestId;
    /**
     * Typed Object, so any representation of the handles the caller passes is kept and serialized
     * as given.
     */
    private final Object handles;
    private final Object value3;
    /**
     * value4 is a boxed Boolean and value5 and value8 are boxed Longs, so each may be null.
     */
    private final Boolean value4;
    private final Long value5;
    private final String value6;
    private final String value7;
    private final Long value8;
    private final Object value9;
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The twelve positional parameters include two Longs (value5, value8) and two Strings (value6,
     * value7), so a swap within either pair compiles silently. The context type is registered
     * before the fields are assigned.
     */
    public SavePlayerHandleEnd(Object requestId, Object handles, Object value3, Boolean value4, Long value5, String value6, String value7, Long value8, Object value9, Object sessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SavePlayerHandleEnd");
        this.requestId = requestId;
        this.handles = handles;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getHandles() {
        return handles;
    }

    public Object getValue3() {
        return value3;
    }

    public Boolean getValue4() {
        return value4;
    }

    public Long getValue5() {
        return value5;
    }

    public String getValue6() {
        return value6;
    }

    public String getValue7() {
        return value7;
    }

    public Long getValue8() {
        return value8;
    }

    public Object getValue9() {
        return value9;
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
     * Builds on super.toJSONObject() and adds the twelve keys in declaration order. Each key is a
     * fixed literal, so renaming a field does not rename its JSON key. A JSONException is not
     * caught.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "handles", handles);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        ExtCLUtils.addObjectToJson(json, "value9", value9);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
