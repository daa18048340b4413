/*
 * An Action holding four untyped values, each written under its field name on top of the Session
 * JSON. As a Session it gets its id through setId, and a SessionEnded built from it keeps only the
 * id it has at that moment.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class RegisterForPushNotifications extends Action {
    private final Object value1;
    private final Object value2;
    private final Object value3;
    private final Object value4;

    public RegisterForPushNotifications(Object value1, Object value2, Object value3, Object value4) {
        // Follows "Session" and "Action", which the superclass constructors add first.
        addContextType("RegisterForPushNotifications");
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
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

    public Object getValue4() {
        return value4;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Each of the four values goes through ExtCLUtils.addObjectToJson, which decides how it is
        // written.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        return json;
    }
}
