/*
 * A context carrying one OS version value, written with type ["OsVersion"]; a later OsVersion
 * passed to Logger.addContext replaces this one for events queued from then on.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class OsVersion extends CLContext {
    private final Object version;

    public OsVersion(Object version) {
        addContextType("OsVersion");
        this.version = version;
    }

    public Object getVersion() {
        return version;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "version", version);
        return json;
    }
}
