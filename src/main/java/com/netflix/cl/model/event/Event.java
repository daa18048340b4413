package com.netflix.cl.model.event;

import com.netflix.cl.model.Data;

import org.json.JSONException;
import org.json.JSONObject;

/** Something logged at a point in time: a discrete event, a session start or a session end. */
public class Event extends Data {
    private long time;

    public long getTime() {
        return time;
    }

    /** Set by the logger when the event is logged. */
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        json.put("time", time);
        return json;
    }
}
