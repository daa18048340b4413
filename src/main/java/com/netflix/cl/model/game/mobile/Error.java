/*
 * Holds four logged error values (two strings, a Boolean and a free-form object) and writes the
 * non-null ones into the base class's JSON under the keys value1 to value4.
 */
package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class Error extends Data {
    private final String value1;
    private final String value2;
    private final Boolean value3;
    private final Object value4;

    public Error(String value1, String value2, Boolean value3, Object value4) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public Boolean getValue3() {
        return value3;
    }

    public Object getValue4() {
        return value4;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        // value3 stays a JSON boolean, and a null value3 drops the key instead of writing false;
        // value4 goes through toJsonValue, so a nested Data becomes an object and a list becomes
        // an array.
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        return json;
    }
}
