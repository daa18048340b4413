/*
 * A discrete event recording that an app view was presented, with a Boolean and tracking fields;
 * its type array is ["Presented", "DiscreteEvent"], and Logger adds the time when it is logged.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class Presented extends DiscreteEvent {
    private final AppView appView;
    private final Boolean value2;
    private final TrackingInfo trackingInfo;

    public Presented(AppView appView, Boolean value2, TrackingInfo trackingInfo) {
        addContextType("Presented");
        this.appView = appView;
        this.value2 = value2;
        this.trackingInfo = trackingInfo;
    }

    public AppView getAppView() {
        return appView;
    }

    public Boolean getValue2() {
        return value2;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        // TrackingInfo is only an interface declaring toJSONObject, so what lands under this key
        // depends on the implementation passed in and on addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
