/*
 * Records the result of a player access check as a discrete client-logging event. It holds a
 * reason, an access flag, five plain values, and the sessionId, playerId, SDK-type and tracking
 * fields shared with PlayerAccessCheck. The constructor tags the context type and stores the
 * eleven arguments without validation. toJSONObject appends them onto the base event's JSON under
 * keys equal to the field names.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PlayerAccessCheckEnd extends DiscreteEvent {
    private final Object value1;
    private final Object reason;
    /**
     * accessFlag is Object, not Boolean, so it is logged exactly as given with no coercion.
     */
    private final Object accessFlag;
    /**
     * value4 is a boxed Long and may be null. Unboxing a null from getValue4 into a long throws
     * NullPointerException.
     */
    private final Long value4;
    private final String value5;
    private final String value6;
    private final Object value7;
    private final Object sessionId;
    private final Object playerId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Seven parameters are Object and two are String, so a transposed pair of the same type
     * compiles and is logged under the wrong key.
     */
    public PlayerAccessCheckEnd(Object value1, Object reason, Object accessFlag, Long value4, String value5, String value6, Object value7, Object sessionId, Object playerId, GameSdkType gameSdkType, Object trackingInfo) {
        // The context-type name is a literal and stays the same if the class is renamed.
        addContextType("PlayerAccessCheckEnd");
        this.value1 = value1;
        this.reason = reason;
        this.accessFlag = accessFlag;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.sessionId = sessionId;
        this.playerId = playerId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getReason() {
        return reason;
    }

    public Object getAccessFlag() {
        return accessFlag;
    }

    public Long getValue4() {
        return value4;
    }

    public String getValue5() {
        return value5;
    }

    public String getValue6() {
        return value6;
    }

    public Object getValue7() {
        return value7;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public Object getPlayerId() {
        return playerId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Eleven keys are appended after the base entries in declaration order. A JSONException
        // from any step propagates, and no result is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "reason", reason);
        ExtCLUtils.addObjectToJson(json, "accessFlag", accessFlag);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
