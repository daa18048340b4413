/*
 * A context carrying a package name and a version name, written under those keys with type
 * ["AndroidWebViewPackageInfo"].
 */
package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AndroidWebViewPackageInfo extends CLContext {
    private final Object packageName;
    private final Object versionName;

    /**
     * Both values are untyped and stored unchanged; Logger keeps one context per class, so adding
     * a new instance replaces this one for later events.
     */
    public AndroidWebViewPackageInfo(Object packageName, Object versionName) {
        addContextType("AndroidWebViewPackageInfo");
        this.packageName = packageName;
        this.versionName = versionName;
    }

    public Object getPackageName() {
        return packageName;
    }

    public Object getVersionName() {
        return versionName;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "packageName", packageName);
        ExtCLUtils.addObjectToJson(json, "versionName", versionName);
        return json;
    }
}
