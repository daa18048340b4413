/*
 * Records that a push notification was received, as a discrete tracked event. It carries a Long
 * value1 alongside the isEnabled, stream and json fields used by the other push events. The
 * constructor sets the "PushNotificationReceived" context type, and toJSONObject adds the four
 * fields to the superclass's JSON under keys named after the fields.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PushNotificationReceived extends DiscreteEventTracked {
    private final Long value1;
    private final Boolean isEnabled;
    private final Object stream;
    private final Object json;

    /**
     * The arguments are positional. Only value1 (Long) and isEnabled (Boolean) are type-checked;
     * stream and json both accept any Object.
     */
    public PushNotificationReceived(Long value1, Boolean isEnabled, Object stream, Object json) {
        addContextType("PushNotificationReceived");
        this.value1 = value1;
        this.isEnabled = isEnabled;
        this.stream = stream;
        this.json = json;
    }

    public Long getValue1() {
        return value1;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Object getStream() {
        return stream;
    }

    public Object getJson() {
        return json;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled);
        ExtCLUtils.addObjectToJson(json, "stream", stream);
        // Without this., the local json would be added to itself instead of the field.
        ExtCLUtils.addObjectToJson(json, "json", this.json);
        return json;
    }
}
