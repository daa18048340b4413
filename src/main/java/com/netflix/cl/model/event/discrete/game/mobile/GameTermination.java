/*
 * Logs the end of a game run as a discrete client-logging event. It holds a termination time, a
 * TerminationType, a low-memory flag, an extra value, ErrorDetails, and the play-session, SDK-type
 * and tracking identifiers. The constructor tags the context type and keeps all eight arguments as
 * given. toJSONObject then writes each one onto the base event's JSON under a key equal to its
 * field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.TerminationType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GameTermination extends DiscreteEvent {
    /**
     * terminationTime is typed Object, so whatever representation the caller chooses passes
     * through to the JSON unchanged.
     */
    private final Object terminationTime;
    private final TerminationType terminationType;
    /**
     * This is a boxed Boolean and may be null. Unboxing a null from getIsLowMemory into a boolean
     * throws NullPointerException.
     */
    private final Boolean isLowMemory;
    private final Object value4;
    private final ErrorDetails errorDetails;
    /**
     * The session key here is gamePlaySessionId, not sessionId, so readers of the JSON must look
     * for that key.
     */
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Arguments are positional, and terminationTime, value4, gamePlaySessionId and trackingInfo
     * are all Object. A swap among them still compiles.
     */
    public GameTermination(Object terminationTime, TerminationType terminationType, Boolean isLowMemory, Object value4, ErrorDetails errorDetails, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("GameTermination");
        this.terminationTime = terminationTime;
        this.terminationType = terminationType;
        this.isLowMemory = isLowMemory;
        this.value4 = value4;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getTerminationTime() {
        return terminationTime;
    }

    public TerminationType getTerminationType() {
        return terminationType;
    }

    public Boolean getIsLowMemory() {
        return isLowMemory;
    }

    public Object getValue4() {
        return value4;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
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
        // The eight fields are appended after the base event's entries. If the base call or any
        // add throws JSONException, the exception propagates and nothing is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "terminationTime", terminationTime);
        ExtCLUtils.addObjectToJson(json, "terminationType", terminationType);
        ExtCLUtils.addObjectToJson(json, "isLowMemory", isLowMemory);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
