/*
 * Records that a push notification was presented, as a discrete tracked event. It holds the same
 * three fields as the acknowledged and dismissed events, sets the "PushNotificationPresented"
 * context type at construction, and serializes the fields after the superclass's own JSON.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PushNotificationPresented extends DiscreteEventTracked {
    private final Boolean isEnabled;
    private final Object stream;
    private final Object json;

    /**
     * The parameter order is isEnabled, stream, json, which differs from the acknowledged and
     * dismissed constructors. Because stream and json are both Object, passing them in the wrong
     * order still compiles.
     */
    public PushNotificationPresented(Boolean isEnabled, Object stream, Object json) {
        addContextType("PushNotificationPresented");
        this.isEnabled = isEnabled;
        this.stream = stream;
        this.json = json;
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
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled);
        ExtCLUtils.addObjectToJson(json, "stream", stream);
        // The this. prefix separates the field from the local JSONObject that shares its name.
        ExtCLUtils.addObjectToJson(json, "json", this.json);
        return json;
    }
}
