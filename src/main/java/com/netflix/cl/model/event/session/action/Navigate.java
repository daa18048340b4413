/*
 * An Action that records a view, its parent view, a command value and tracking data, and writes
 * each to the Action JSON under its field name.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class Navigate extends Action {
    private final AppView view;
    private final AppView parentView;
    private final CommandValue command;
    /**
     * Typed Object rather than TrackingInfo, so any value can be passed and serialized here.
     */
    private final Object trackingInfo;

    public Navigate(AppView view, AppView parentView, CommandValue command, Object trackingInfo) {
        // The superclass constructors run first, so the context names build up as Session, Action,
        // Navigate.
        addContextType("Navigate");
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

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The keys view and trackingInfo match the ones NavigationLevel writes.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
