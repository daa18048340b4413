package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ExceptionOccurred extends DiscreteEvent {
    private final Object value1;
    private final Object message;

    public ExceptionOccurred(Object value1, Object message) {
        addContextType("ExceptionOccurred");
        this.value1 = value1;
        this.message = message;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getMessage() {
        return message;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "message", message);
        return json;
    }
}
