/*
 * Holds five untyped values for one discrete logging event and turns them into JSON. The
 * constructor tags the event as "InGameEventBase" and stores each argument. toJSONObject appends
 * all five fields to the superclass JSON under keys spelled like the field names. Unlike the other
 * event types in this package, it carries no gameSdkType or trackingInfo field.
 */
package com.netflix.cl.model.event.discrete.game.inGame;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class InGameEventBase extends DiscreteEvent {
    /**
     * All five fields are Object and final, so any value, including null, is accepted and kept for
     * the life of the instance.
     */
    private final Object value1;
    private final Object source;
    private final Object value3;
    private final Object value4;
    private final Object value5;

    /**
     * The arguments are positional and all typed Object, so a swapped pair at a call site compiles
     * and only changes which JSON key carries each value.
     */
    public InGameEventBase(Object value1, Object source, Object value3, Object value4, Object value5) {
        addContextType("InGameEventBase");
        this.value1 = value1;
        this.source = source;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getSource() {
        return source;
    }

    public Object getValue3() {
        return value3;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The five entries are added to the superclass JSON in declaration order.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "source", source);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        return json;
    }
}
