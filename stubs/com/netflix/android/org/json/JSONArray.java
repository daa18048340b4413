// Stand-in for the app maker's fork of org.json (written from its callers): a JSON array.
package com.netflix.android.org.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JSONArray {
    private final List<Object> values = new ArrayList<>();

    public JSONArray() {}

    public JSONArray(final String json) throws JSONException {
        try {
            copyFrom(new org.json.JSONArray(json));
        } catch (final org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    public JSONArray(final Collection<?> items) {
        for (final Object v : items) values.add(JSONObject.wrap(v));
    }

    void copyFrom(final org.json.JSONArray a) {
        for (int i = 0; i < a.length(); i++) values.add(JSONObject.fromPlatform(a.opt(i)));
    }

    org.json.JSONArray toPlatform() {
        final org.json.JSONArray a = new org.json.JSONArray();
        for (final Object v : values) a.put(JSONObject.toPlatform(v));
        return a;
    }

    public JSONArray put(final Object value) {
        // In this stub a null becomes JSONObject.NULL, so get and opt return NULL for that index.
        // org.json stores the null itself, and its get on that index throws.
        values.add(value == null ? JSONObject.NULL : value);
        return this;
    }

    public int length() { return values.size(); }

    public Object opt(final int index) { return index < 0 || index >= values.size() ? null : values.get(index); }

    public Object get(final int index) throws JSONException {
        final Object v = opt(index);
        if (v == null) throw new JSONException("Index " + index + " out of range [0.." + values.size() + ")");
        return v;
    }

    public String getString(final int index) throws JSONException { return get(index).toString(); }

    public JSONObject getJSONObject(final int index) throws JSONException {
        final Object v = get(index);
        if (v instanceof JSONObject) return (JSONObject) v;
        throw new JSONException("Value at " + index + " is not a JSONObject");
    }

    public JSONObject optJSONObject(final int index) {
        final Object v = opt(index);
        return v instanceof JSONObject ? (JSONObject) v : null;
    }

    @Override
    public String toString() { return toPlatform().toString(); }

    public String toString(final int indentSpaces) throws JSONException {
        try {
            return toPlatform().toString(indentSpaces);
        } catch (final org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }
}
