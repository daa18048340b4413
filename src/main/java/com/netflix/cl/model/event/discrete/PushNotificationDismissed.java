/*
 * Records that a push notification was dismissed, as a discrete tracked event. The constructor
 * sets the "PushNotificationDismissed" context type and stores three values. toJSONObject extends
 * the superclass's JSON with those values, each under the key that matches its field name.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PushNotificationDismissed extends DiscreteEventTracked {
    private final Object stream;
    private final Boolean isEnabled;
    private final Object json;

    /**
     * No argument is checked; each value, null included, is stored as given and later handed
     * unchanged to addObjectToJson.
     */
    public PushNotificationDismissed(Object stream, Boolean isEnabled, Object json) {
        addContextType("PushNotificationDismissed");
        this.stream = stream;
        this.isEnabled = isEnabled;
        this.json = json;
    }

    public Object getStream() {
        return stream;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Object getJson() {
        return json;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "stream", stream);
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled);
        // this.json picks out the field; the unqualified json in this method is the local result
        // object.
        ExtCLUtils.addObjectToJson(json, "json", this.json);
        return json;
    }
}
