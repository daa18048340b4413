/*
 * Converts JSON objects into plain Java collections. It recurses so that nested objects become
 * maps, arrays become lists and the JSON null sentinel becomes Java null. It also provides a
 * helper that releases the tracked connections of a request state.
 */
package com.netflix.msl.client.util;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.ClientContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonMapConverter
{
    public static Map<String, Object> toMap(JSONObject object) throws JSONException
    {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        while(keysItr.hasNext())
        {
            String key = keysItr.next();
            Object value = object.get(key);
            map.put(key, convertValue(value));
        }
        return map;
    }

    private static List toList( JSONArray array ) throws JSONException
    {
        List list = new ArrayList<>();
        for(int i = 0; i < array.length(); i++)
        {
            Object value = array.get(i);
            list.add(convertValue(value));
        }
        return list;
    }

    private static Object convertValue(Object value) throws JSONException
    {
        // This is an identity comparison with the JSONObject.NULL sentinel; for example
        // {"a":null,"b":[1,{}]} becomes a map with a->null and b->[1, empty map].
        if(value == JSONObject.NULL)
            return null;
        else
        {
         if(value instanceof JSONObject)
             return toMap((JSONObject)value);
         else
             if(value instanceof JSONArray) //nested array
                 return toList((JSONArray)value);
        }
        // Other values such as strings, numbers and booleans are returned unchanged.
        return value;
    }

    public static void release(ClientContext.RequestState state)
    {
        // A null state or URL throws IllegalStateException; when called from a finally block, this
        // replaces any exception already propagating.
        if (null == state)
        {
            throw new IllegalStateException("MSL channel and URL not known! This should NOT happen!");
        }

        if (null == state.url)
        {
            throw new IllegalStateException("MSL URL not known! This should NOT happen!");
        }

        state.url.releaseAll();
    }
}
