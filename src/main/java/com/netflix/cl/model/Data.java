package com.netflix.cl.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Root of the client-logging model. Each class in a hierarchy adds its own type name from its
 * constructor, so the JSON "type" array lists the most specific type first.
 */
public class Data {
    private final List<String> contextTypes = new ArrayList<>();

    public void addContextType(String type) {
        contextTypes.add(0, type);
    }

    public List<String> getContextTypes() {
        return Collections.unmodifiableList(contextTypes);
    }

    protected static void addStringToJson(JSONObject json, String key, String value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        if (!contextTypes.isEmpty()) {
            json.put("type", new JSONArray(contextTypes));
        }
        return json;
    }
}
