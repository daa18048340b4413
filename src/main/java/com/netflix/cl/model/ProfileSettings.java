/*
 * Carries eight values of any type and writes each to JSON under the key named like its field;
 * nothing is checked or changed between the constructor and toJSONObject.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ProfileSettings extends Data {
    private final Object value1;
    private final Object value2;
    private final Object handle;
    private final Object value4;
    private final Object value5;
    private final Object value6;
    private final Object value7;
    private final Object value8;

    /**
     * The arguments are positional and all typed Object, so swapping two of them still compiles
     * and writes each value under the other's key.
     */
    public ProfileSettings(Object value1, Object value2, Object handle, Object value4, Object value5, Object value6, Object value7, Object value8) {
        this.value1 = value1;
        this.value2 = value2;
        this.handle = handle;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
    }

    public Object getValue1() {
        return value1;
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

    public Object getValue5() {
        return value5;
    }

    public Object getValue6() {
        return value6;
    }

    public Object getValue7() {
        return value7;
    }

    public Object getValue8() {
        return value8;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The class extends Data directly and never calls addContextType, so the JSON from super
        // has no "type" array and holds nothing but what the calls below add.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "handle", handle);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        // The key strings repeat the field names by hand, so renaming a field leaves the output
        // unchanged, while changing a key changes what readers of the JSON see.
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        return json;
    }
}
