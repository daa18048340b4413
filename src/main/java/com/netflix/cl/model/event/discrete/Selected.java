/*
 * Records a selection as a discrete event, extending DiscreteEvent directly rather than
 * DiscreteEventTracked as the push events do. The constructor sets the "Selected" context type and
 * keeps two AppView values, a CommandValue and a TrackingInfo. toJSONObject writes all four onto
 * the superclass's JSON.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class Selected extends DiscreteEvent {
    private final AppView view;
    private final AppView parentView;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    /**
     * view and parentView share the AppView type, so the compiler will not catch the two being
     * swapped. The argument order decides which one is serialized under "view" and which under
     * "parentView".
     */
    public Selected(AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
        addContextType("Selected");
        this.view = view;
        this.parentView = parentView;
        this.command = command;
        this.trackingInfo = trackingInfo;
    }

    public AppView getView() {
        return view;
    }

    public AppView getParentView() {
        return parentView;
    }

    public CommandValue getCommand() {
        return command;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Each field is added under a key spelled exactly like the field, so renaming a field here
        // does not change the JSON key.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
