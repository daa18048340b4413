/*
 * Records shared cross-platform metadata as a discrete game event. The constructor sets the
 * "CrossPlatformSharedMetadata" context type and stores a position and a TrackingInfo.
 * toJSONObject appends those two fields to the JSON built by DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class CrossPlatformSharedMetadata extends DiscreteEvent {
    private final Object position;
    private final TrackingInfo trackingInfo;

    /**
     * position is typed Object, so any value is accepted and passed on unchanged to serialization.
     * Unlike most of the game events, trackingInfo here is the typed TrackingInfo.
     */
    public CrossPlatformSharedMetadata(Object position, TrackingInfo trackingInfo) {
        addContextType("CrossPlatformSharedMetadata");
        this.position = position;
        this.trackingInfo = trackingInfo;
    }

    public Object getPosition() {
        return position;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // Key names are string literals, independent of the getter and field names.
        ExtCLUtils.addObjectToJson(json, "position", position);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
