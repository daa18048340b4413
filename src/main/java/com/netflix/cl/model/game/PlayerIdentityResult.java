/*
 * Pairs an identity with a status for client logging; toJSONObject extends the base class's JSON
 * with both, under the keys identity and status.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PlayerIdentityResult extends Data {
    private final Object identity;
    private final Object status;

    public PlayerIdentityResult(Object identity, Object status) {
        this.identity = identity;
        this.status = status;
    }

    public Object getIdentity() {
        return identity;
    }

    public Object getStatus() {
        return status;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // Each value is skipped when null and otherwise goes through toJsonValue, so an enum
        // status is written as its name and a Data identity as a nested object.
        ExtCLUtils.addObjectToJson(json, "identity", identity);
        ExtCLUtils.addObjectToJson(json, "status", status);
        return json;
    }
}
