/*
 * A context holding one uuid value; from Logger.addContext until removeContext, its JSON {"type":
 * ["DeepLinkSharedContext"], "uuid": ...} is added to the context array of each queued event.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class DeepLinkSharedContext extends CLContext {
    private final Object uuid;

    public DeepLinkSharedContext(Object uuid) {
        addContextType("DeepLinkSharedContext");
        this.uuid = uuid;
    }

    public Object getUuid() {
        return uuid;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "uuid", uuid);
        return json;
    }
}
