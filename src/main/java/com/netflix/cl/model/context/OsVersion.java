package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class OsVersion extends CLContext {
    private final Object value1;

    public OsVersion(Object value1) {
        addContextType("OsVersion");
        this.value1 = value1;
    }

    public Object getValue1() {
        return value1;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        return json;
    }
}
