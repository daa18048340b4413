/*
 * Carries five values of a social record for client logging and writes them as flat keys of the
 * base class's JSON, each under its own field name.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialDbRecord extends Data {
    private final Object userId;
    private final Object value2;
    private final Object handle;
    private final Object value4;
    private final Object ucid;

    /**
     * All five fields are final and set only here; the getters hand back these same references.
     */
    public SocialDbRecord(Object userId, Object value2, Object handle, Object value4, Object ucid) {
        this.userId = userId;
        this.value2 = value2;
        this.handle = handle;
        this.value4 = value4;
        this.ucid = ucid;
    }

    public Object getUserId() {
        return userId;
    }

    public Object getValue2() {
        return value2;
    }

    public Object getHandle() {
        return handle;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getUcid() {
        return ucid;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Keys appear only for non-null fields: a record with just userId and handle set yields
        // those two keys beside whatever the base JSON holds.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "userId", userId);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "handle", handle);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "ucid", ucid);
        return json;
    }
}
