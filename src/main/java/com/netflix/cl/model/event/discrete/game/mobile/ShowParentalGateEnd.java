/*
 * Holds twelve values for the discrete event tagged "ShowParentalGateEnd" and serializes them on
 * top of the JSON produced by DiscreteEvent. It repeats the parentalGateLocation, sessionId,
 * reference, gameSdkType and trackingInfo keys of ShowParentalGate and adds further values plus
 * totalTime. Every field is set once in the constructor and passed unchanged to
 * ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ShowParentalGateEnd extends DiscreteEvent {
    private final ParentalGateLocation parentalGateLocation;
    private final Object value2;
    private final Object value3;
    private final Object value4;
    /**
     * Boxed Long, so it may be null.
     */
    private final Long value5;
    private final String value6;
    private final Object sessionId;
    /**
     * value6 and value8 are both String and are separated only by sessionId in the parameter list,
     * so they are easy to pass in the wrong slot.
     */
    private final String value8;
    /**
     * Typed Object, not a number, so whatever the caller supplies is serialized as is.
     */
    private final Object totalTime;
    private final Object reference;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Registers the context type and then stores the twelve arguments in order without checks.
     * value2, value3 and value4 are consecutive Object parameters, so their relative order is not
     * checked by the compiler.
     */
    public ShowParentalGateEnd(ParentalGateLocation parentalGateLocation, Object value2, Object value3, Object value4, Long value5, String value6, Object sessionId, String value8, Object totalTime, Object reference, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("ShowParentalGateEnd");
        this.parentalGateLocation = parentalGateLocation;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.sessionId = sessionId;
        this.value8 = value8;
        this.totalTime = totalTime;
        this.reference = reference;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public ParentalGateLocation getParentalGateLocation() {
        return parentalGateLocation;
    }

    public Object getValue2() {
        return value2;
    }

    public Object getValue3() {
        return value3;
    }

    public Object getValue4() {
        return value4;
    }

    public Long getValue5() {
        return value5;
    }

    public String getValue6() {
        return value6;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public String getValue8() {
        return value8;
    }

    public Object getTotalTime() {
        return totalTime;
    }

    public Object getReference() {
        return reference;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Appends all twelve keys in field order after the parent's entries. For example, whatever was
     * passed eighth lands under "value8". JSONException from the parent or from the helper is not
     * caught.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "parentalGateLocation", parentalGateLocation);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        ExtCLUtils.addObjectToJson(json, "totalTime", totalTime);
        ExtCLUtils.addObjectToJson(json, "reference", reference);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
