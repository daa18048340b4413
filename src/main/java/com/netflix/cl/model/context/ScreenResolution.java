/*
 * A context carrying the screen's width and height in pixels, written as widthPixels and
 * heightPixels with type ["ScreenResolution"] and attached by Logger to each event queued while it
 * is set.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ScreenResolution extends CLContext {
    private final Object widthPixels;
    private final Object heightPixels;

    /**
     * Width comes first; both values are untyped, so nothing here checks that they are numbers.
     */
    public ScreenResolution(Object widthPixels, Object heightPixels) {
        addContextType("ScreenResolution");
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    public Object getWidthPixels() {
        return widthPixels;
    }

    public Object getHeightPixels() {
        return heightPixels;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "widthPixels", widthPixels);
        ExtCLUtils.addObjectToJson(json, "heightPixels", heightPixels);
        return json;
    }
}
