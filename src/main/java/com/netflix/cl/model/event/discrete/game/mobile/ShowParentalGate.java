/*
 * Holds five values for the discrete event tagged "ShowParentalGate", one of them a
 * ParentalGateLocation, and writes them into the parent's JSON object. The constructor fixes each
 * field, and toJSONObject sends every value unchanged through ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ShowParentalGate extends DiscreteEvent {
    private final ParentalGateLocation parentalGateLocation;
    private final Object sessionId;
    private final Object reference;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Registers the context type, then assigns the parameters in order. sessionId and reference
     * are both Object, so the compiler does not catch them being swapped.
     */
    public ShowParentalGate(ParentalGateLocation parentalGateLocation, Object sessionId, Object reference, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("ShowParentalGate");
        this.parentalGateLocation = parentalGateLocation;
        this.sessionId = sessionId;
        this.reference = reference;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public ParentalGateLocation getParentalGateLocation() {
        return parentalGateLocation;
    }

    public Object getSessionId() {
        return sessionId;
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
     * Adds the five keys after super.toJSONObject(). "parentalGateLocation" and "reference" also
     * appear in ShowParentalGateEnd and ShowParentalGateError, so keep those literals in step
     * across all three.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "parentalGateLocation", parentalGateLocation);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "reference", reference);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
