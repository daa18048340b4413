/*
 * A context carrying one version string with type ["GameSdkVersion"]; Logger keeps only the latest
 * one added.
 */
package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GameSdkVersion extends CLContext {
    private final String version;

    public GameSdkVersion(String version) {
        addContextType("GameSdkVersion");
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The String field goes through addObjectToJson rather than addStringToJson, the same
        // helper the untyped contexts use.
        ExtCLUtils.addObjectToJson(json, "version", version);
        return json;
    }
}
