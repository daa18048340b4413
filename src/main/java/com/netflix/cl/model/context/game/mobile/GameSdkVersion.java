package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GameSdkVersion extends CLContext {
    private final String value1;

    public GameSdkVersion(String value1) {
        addContextType("GameSdkVersion");
        this.value1 = value1;
    }

    public String getValue1() {
        return value1;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        return json;
    }
}
