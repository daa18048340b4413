/*
 * A Data record of three untyped values, written to the Data JSON under the keys value1, value2
 * and value3. Unlike the event types, its constructor adds no context type name.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AchievementMetadata extends Data {
    private final Object value1;
    private final Object value2;
    private final Object value3;

    /**
     * Stores the arguments as given; the getters return the same references.
     */
    public AchievementMetadata(Object value1, Object value2, Object value3) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getValue2() {
        return value2;
    }

    public Object getValue3() {
        return value3;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The three keys are added to the object Data returns.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        return json;
    }
}
