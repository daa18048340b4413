/*
 * A tracked discrete event for a scheduled local notification, carrying its scheduled time, data,
 * stream and json values unchanged; the constructor chain gives it type
 * ["LocalNotificationScheduled", "DiscreteEventTracked", "DiscreteEvent"].
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class LocalNotificationScheduled extends DiscreteEventTracked {
    private final Object scheduledTime;
    private final Object data;
    private final Object stream;
    private final Object json;

    public LocalNotificationScheduled(Object scheduledTime, Object data, Object stream, Object json) {
        addContextType("LocalNotificationScheduled");
        this.scheduledTime = scheduledTime;
        this.data = data;
        this.stream = stream;
        this.json = json;
    }

    public Object getScheduledTime() {
        return scheduledTime;
    }

    public Object getData() {
        return data;
    }

    public Object getStream() {
        return stream;
    }

    public Object getJson() {
        return json;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // This local variable hides the field that is also named json, which is why the field is
        // read below as this.json.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "scheduledTime", scheduledTime);
        ExtCLUtils.addObjectToJson(json, "data", data);
        ExtCLUtils.addObjectToJson(json, "stream", stream);
        // Without this., the call would pass the object being built as its own "json" value.
        ExtCLUtils.addObjectToJson(json, "json", this.json);
        return json;
    }
}
