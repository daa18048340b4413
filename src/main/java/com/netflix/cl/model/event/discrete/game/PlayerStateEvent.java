/*
 * Holds five values for a discrete logging event and serializes them to JSON. The constructor tags
 * the event with the context type "PlayerStateEvent" and stores each argument as given in a final
 * field. toJSONObject starts from the base class's JSON and adds one key per field.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PlayerStateEvent extends DiscreteEvent {
    private final Object currentPlayerId;
    private final Object previousPlayerId;
    private final Object sessionId;
    private final Object value4;
    private final Object value5;

    /**
     * Every parameter is an Object, so arguments passed in the wrong order still compile and are
     * logged under the wrong keys.
     */
    public PlayerStateEvent(Object currentPlayerId, Object previousPlayerId, Object sessionId, Object value4, Object value5) {
        addContextType("PlayerStateEvent");
        this.currentPlayerId = currentPlayerId;
        this.previousPlayerId = previousPlayerId;
        this.sessionId = sessionId;
        this.value4 = value4;
        this.value5 = value5;
    }

    public Object getCurrentPlayerId() {
        return currentPlayerId;
    }

    public Object getPreviousPlayerId() {
        return previousPlayerId;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // Keys are string literals, so renaming a field leaves the logged key as it was.
        ExtCLUtils.addObjectToJson(json, "currentPlayerId", currentPlayerId);
        ExtCLUtils.addObjectToJson(json, "previousPlayerId", previousPlayerId);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        return json;
    }
}
