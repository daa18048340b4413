/*
 * Converts model values into org.json values for event JSON. Model classes call addObjectToJson,
 * which hands non-null values to toJsonValue. That method recurses through nested models, arrays,
 * collections and maps, and it checks Data first, so a model that is also a Collection is still
 * written as an object. toError builds a logged Error from a type string, an optional cause and a
 * throwable's stack trace.
 */
package com.netflix.cl.util;

import com.netflix.cl.model.Data;
import com.netflix.cl.model.Error;
import com.netflix.cl.model.TrackingInfo;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Helpers that put model values into event JSON; null values are left out. */
public final class ExtCLUtils {
    private ExtCLUtils() {
    }

    public static void addStringToJson(JSONObject json, String key, String value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    public static void addObjectToJson(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) {
            json.put(key, toJsonValue(value));
        }
    }

    /** Model objects become their JSON, enums their name, arrays and collections a JSON array. */
    public static Object toJsonValue(Object value) throws JSONException {
        // addObjectToJson never passes null here, so this case serves nested nulls: a null list
        // element becomes JSON null in the array.
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Data) {
            return ((Data) value).toJSONObject();
        }
        if (value instanceof TrackingInfo) {
            return ((TrackingInfo) value).toJSONObject();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Only reference arrays match; a primitive array such as int[] is not an Object[] and
        // falls through to toString.
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are turned into strings, so the keys 1 and "1" collide and the later entry
                // in iteration order replaces the earlier one.
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof Number
                || value instanceof Boolean || value instanceof String) {
            return value;
        }
        // Any other type, such as a Date, is logged as its toString text.
        return value.toString();
    }

    /** An error of the given type carrying the throwable's stack trace. */
    public static Error toError(String errorType, Throwable throwable) {
        return toError(errorType, null, throwable);
    }

    public static Error toError(String errorType, Error cause, Throwable throwable) {
        // Android's Log renders the stack trace to one string; a null throwable leaves that
        // argument null.
        return new Error(errorType, cause, throwable != null ? android.util.Log.getStackTraceString(throwable) : null);
    }
}
