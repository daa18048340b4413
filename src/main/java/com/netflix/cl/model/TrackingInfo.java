package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Free-form tracking fields attached to an event or session. */
public interface TrackingInfo {
    JSONObject toJSONObject() throws JSONException;
}
