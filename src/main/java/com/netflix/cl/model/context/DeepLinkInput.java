/*
 * A context that Logger attaches to every event queued while it is set; it writes type
 * ["DeepLinkInput"] and its three fields, and passing a new one to Logger.addContext replaces the
 * previous one of this class.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class DeepLinkInput extends CLContext {
    private final Boolean value1;
    private final Object uriString;
    private final Double value3;

    public DeepLinkInput(Boolean value1, Object uriString, Double value3) {
        // CLContext and Data add no type names, so this is the only entry in the "type" array.
        addContextType("DeepLinkInput");
        this.value1 = value1;
        this.uriString = uriString;
        this.value3 = value3;
    }

    public Boolean getValue1() {
        return value1;
    }

    public Object getUriString() {
        return uriString;
    }

    public Double getValue3() {
        return value3;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "uriString", uriString);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        return json;
    }
}
