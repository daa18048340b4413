/*
 * Describes one stat entry (a key, a unique key and a string value3) for client logging and writes
 * it into the base class's JSON; StatDbRecord embeds it as a nested object.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class StatItem extends Data {
    private final Object key;
    private final Object uniqueKey;
    /**
     * value3 is a String and lands in the JSON as is, while key and uniqueKey may be any type and
     * are converted by toJsonValue.
     */
    private final String value3;

    public StatItem(Object key, Object uniqueKey, String value3) {
        this.key = key;
        this.uniqueKey = uniqueKey;
        this.value3 = value3;
    }

    public Object getKey() {
        return key;
    }

    public Object getUniqueKey() {
        return uniqueKey;
    }

    public String getValue3() {
        return value3;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "key", key);
        ExtCLUtils.addObjectToJson(json, "uniqueKey", uniqueKey);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        return json;
    }
}
