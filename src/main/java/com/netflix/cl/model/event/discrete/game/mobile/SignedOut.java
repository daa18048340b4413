/*
 * Records a sign-out carrying one untyped value, value1, which is stored once and added to the
 * base event's JSON under the key value1.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SignedOut extends DiscreteEvent {
    private final Object value1;

    public SignedOut(Object value1) {
        addContextType("SignedOut");
        this.value1 = value1;
    }

    public Object getValue1() {
        return value1;
    }

    /**
     * Output is the base JSON plus that single key.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        return json;
    }
}
