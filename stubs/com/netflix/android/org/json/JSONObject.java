// Stand-in for the app maker's fork of org.json (written from its callers): a JSON object. Text is
// parsed and printed through the platform's org.json; values are held as this fork's types.
package com.netflix.android.org.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JSONObject {
    public static final Object NULL = org.json.JSONObject.NULL;

    final Map<String, Object> map = new LinkedHashMap<>();

    public JSONObject() {}

    public JSONObject(final String json) throws JSONException {
        try {
            copyFrom(new org.json.JSONObject(json));
        } catch (final org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    public JSONObject(final Map<String, ?> values) {
        for (final Map.Entry<String, ?> e : values.entrySet()) map.put(e.getKey(), wrap(e.getValue()));
    }

    void copyFrom(final org.json.JSONObject o) {
        final Iterator<String> it = o.keys();
        while (it.hasNext()) {
            final String k = it.next();
            map.put(k, fromPlatform(o.opt(k)));
        }
    }

    static Object fromPlatform(final Object v) {
        if (v instanceof org.json.JSONObject) {
            final JSONObject o = new JSONObject();
            o.copyFrom((org.json.JSONObject) v);
            return o;
        }
        if (v instanceof org.json.JSONArray) {
            final JSONArray a = new JSONArray();
            a.copyFrom((org.json.JSONArray) v);
            return a;
        }
        return v;
    }

    static Object wrap(final Object v) {
        if (v == null) return NULL;
        if (v instanceof Map) {
            @SuppressWarnings("unchecked") final Map<String, ?> m = (Map<String, ?>) v;
            return new JSONObject(m);
        }
        if (v instanceof java.util.Collection) return new JSONArray((java.util.Collection<?>) v);
        // This stub keeps a Java array as the array itself. org.json's wrap turns an array into a
        // JSONArray.
        return v;
    }

    org.json.JSONObject toPlatform() {
        final org.json.JSONObject o = new org.json.JSONObject();
        try {
            for (final Map.Entry<String, Object> e : map.entrySet()) o.put(e.getKey(), toPlatform(e.getValue()));
        } catch (final org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    static Object toPlatform(final Object v) {
        if (v instanceof JSONObject) return ((JSONObject) v).toPlatform();
        if (v instanceof JSONArray) return ((JSONArray) v).toPlatform();
        return v;
    }

    public JSONObject put(final String key, final Object value) throws JSONException {
        if (key == null) throw new JSONException("Null key.");
        if (value == null) map.remove(key);
        else {
            // This stub checks only a Double, so a Float NaN or infinity is stored and fails later
            // in toPlatform as an IllegalStateException. org.json rejects any non-finite number at
            // put.
            if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite()))
                throw new JSONException("Forbidden numeric value: " + value);
            map.put(key, value);
        }
        return this;
    }

    public JSONObject put(final String key, final long value) throws JSONException { return put(key, (Object) value); }

    public JSONObject put(final String key, final int value) throws JSONException { return put(key, (Object) value); }

    public JSONObject put(final String key, final boolean value) throws JSONException { return put(key, (Object) value); }

    public JSONObject put(final String key, final double value) throws JSONException { return put(key, (Object) value); }

    public boolean has(final String key) { return map.containsKey(key); }

    public boolean isNull(final String key) { final Object v = map.get(key); return v == null || v == NULL; }

    public Object opt(final String key) { return map.get(key); }

    public Object get(final String key) throws JSONException {
        final Object v = map.get(key);
        if (v == null) throw new JSONException("No value for " + key);
        return v;
    }

    public String getString(final String key) throws JSONException {
        final Object v = get(key);
        if (v == NULL) throw new JSONException("Value null at " + key + " is not a string");
        return v.toString();
    }

    public String optString(final String key) { return optString(key, ""); }

    public String optString(final String key, final String fallback) {
        final Object v = map.get(key);
        return v == null || v == NULL ? fallback : v.toString();
    }

    public long getLong(final String key) throws JSONException {
        final Object v = get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return Long.parseLong(v.toString());
        } catch (final NumberFormatException e) {
            throw new JSONException("Value at " + key + " is not a long");
        }
    }

    public int getInt(final String key) throws JSONException { return (int) getLong(key); }

    public boolean getBoolean(final String key) throws JSONException {
        final Object v = get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if ("true".equalsIgnoreCase(v.toString())) return true;
        if ("false".equalsIgnoreCase(v.toString())) return false;
        throw new JSONException("Value at " + key + " is not a boolean");
    }

    public boolean optBoolean(final String key, final boolean fallback) {
        final Object v = map.get(key);
        // In this stub a string "true" or "false" gives the fallback. org.json's optBoolean
        // accepts such strings, ignoring case, as getBoolean does.
        return v instanceof Boolean ? (Boolean) v : fallback;
    }

    public JSONObject getJSONObject(final String key) throws JSONException {
        final Object v = get(key);
        if (v instanceof JSONObject) return (JSONObject) v;
        throw new JSONException("Value at " + key + " is not a JSONObject");
    }

    public JSONObject optJSONObject(final String key) {
        final Object v = map.get(key);
        return v instanceof JSONObject ? (JSONObject) v : null;
    }

    public JSONArray getJSONArray(final String key) throws JSONException {
        final Object v = get(key);
        if (v instanceof JSONArray) return (JSONArray) v;
        throw new JSONException("Value at " + key + " is not a JSONArray");
    }

    public JSONArray optJSONArray(final String key) {
        final Object v = map.get(key);
        return v instanceof JSONArray ? (JSONArray) v : null;
    }

    public Object remove(final String key) { return map.remove(key); }

    public Iterator<String> keys() { return map.keySet().iterator(); }

    public int length() { return map.size(); }

    public static String quote(final String text) { return org.json.JSONObject.quote(text); }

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
