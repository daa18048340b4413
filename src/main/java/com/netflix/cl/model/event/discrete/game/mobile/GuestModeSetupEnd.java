/*
 * Logs the outcome of guest-mode setup as a discrete client-logging event. It holds createdGuest,
 * guestSessionReused and wasRegistrationFailed, seven further values, and the play-session,
 * SDK-type and tracking identifiers. The constructor tags the context type and stores all thirteen
 * arguments without checks. toJSONObject adds them to the base event's JSON as thirteen keys named
 * after the fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GuestModeSetupEnd extends DiscreteEvent {
    /**
     * These three fields are Object rather than Boolean, so they are logged as whatever the caller
     * passes, with no coercion.
     */
    private final Object createdGuest;
    private final Object guestSessionReused;
    private final Object wasRegistrationFailed;
    private final Object value4;
    /**
     * value5 is a boxed Boolean, and value6 and value9 are boxed Longs. Each may be null, and
     * unboxing a null into a primitive throws NullPointerException.
     */
    private final Boolean value5;
    private final Long value6;
    private final String value7;
    private final String value8;
    private final Long value9;
    private final String value10;
    /**
     * The session key here is playSessionId, which differs from the gamePlaySessionId and
     * sessionId keys used by other events in this package.
     */
    private final Object playSessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * There are thirteen positional parameters with repeated types: six Object, three String and
     * two Long. A transposed argument therefore compiles and is logged under the wrong key.
     */
    public GuestModeSetupEnd(Object createdGuest, Object guestSessionReused, Object wasRegistrationFailed, Object value4, Boolean value5, Long value6, String value7, String value8, Long value9, String value10, Object playSessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // The context-type name is a literal, so a class rename does not alter it.
        addContextType("GuestModeSetupEnd");
        this.createdGuest = createdGuest;
        this.guestSessionReused = guestSessionReused;
        this.wasRegistrationFailed = wasRegistrationFailed;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.playSessionId = playSessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getCreatedGuest() {
        return createdGuest;
    }

    public Object getGuestSessionReused() {
        return guestSessionReused;
    }

    public Object getWasRegistrationFailed() {
        return wasRegistrationFailed;
    }

    public Object getValue4() {
        return value4;
    }

    public Boolean getValue5() {
        return value5;
    }

    public Long getValue6() {
        return value6;
    }

    public String getValue7() {
        return value7;
    }

    public String getValue8() {
        return value8;
    }

    public Long getValue9() {
        return value9;
    }

    public String getValue10() {
        return value10;
    }

    public Object getPlaySessionId() {
        return playSessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Keys are appended in declaration order after the base entries. A JSONException at any
        // step ends the call without a result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "createdGuest", createdGuest);
        ExtCLUtils.addObjectToJson(json, "guestSessionReused", guestSessionReused);
        ExtCLUtils.addObjectToJson(json, "wasRegistrationFailed", wasRegistrationFailed);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        ExtCLUtils.addObjectToJson(json, "value9", value9);
        ExtCLUtils.addObjectToJson(json, "value10", value10);
        ExtCLUtils.addObjectToJson(json, "playSessionId", playSessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
