/*
 * A context carrying a version name and a version code, written under those keys with type
 * ["GameAppVersion"] into the context array of every event Logger queues while it is set.
 */
package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GameAppVersion extends CLContext {
    private final Object versionName;
    private final Object versionCode;

    /**
     * The name comes before the code; both are Object, so a swapped call still compiles and writes
     * each value under the other key.
     */
    public GameAppVersion(Object versionName, Object versionCode) {
        addContextType("GameAppVersion");
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public Object getVersionName() {
        return versionName;
    }

    public Object getVersionCode() {
        return versionCode;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "versionName", versionName);
        ExtCLUtils.addObjectToJson(json, "versionCode", versionCode);
        return json;
    }
}
