/*
 * Holds one player id for client logging and serializes it by adding a playerId key to the base
 * class's JSON.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PlayerIdentity extends Data {
    private final Object playerId;

    public PlayerIdentity(Object playerId) {
        this.playerId = playerId;
    }

    public Object getPlayerId() {
        return playerId;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // A null id leaves the key out rather than writing JSON null.
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        return json;
    }
}
