/*
 * A context carrying the device model; Logger keys contexts by class, so only the latest Device is
 * sent, inside the "context" array of each event queued after it was added.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class Device extends CLContext {
    private final Object deviceModel;

    public Device(Object deviceModel) {
        addContextType("Device");
        this.deviceModel = deviceModel;
    }

    public Object getDeviceModel() {
        return deviceModel;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "deviceModel", deviceModel);
        return json;
    }
}
