/*
 * A context that always writes its int offset, even 0, because it calls json.put directly instead
 * of an ExtCLUtils helper; its type is ["TimeZone"].
 */
package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's offset from UTC in milliseconds. */
public class TimeZone extends CLContext {
    private final int offset;

    public TimeZone(int offset) {
        addContextType("TimeZone");
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        json.put("offset", offset);
        return json;
    }
}
