/*
 * A discrete event recording an exception's fatal value and message, both untyped, with type
 * ["ExceptionOccurred", "DiscreteEvent"].
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ExceptionOccurred extends DiscreteEvent {
    private final Object fatal;
    private final Object message;

    public ExceptionOccurred(Object fatal, Object message) {
        addContextType("ExceptionOccurred");
        this.fatal = fatal;
        this.message = message;
    }

    public Object getFatal() {
        return fatal;
    }

    public Object getMessage() {
        return message;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // super adds the type array and the time that Logger.enqueue set just before calling
        // toJSONObject, so the result already holds both before fatal and message are added.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "fatal", fatal);
        ExtCLUtils.addObjectToJson(json, "message", message);
        return json;
    }
}
