/*
 * A discrete event carrying one metric value; because Data puts each later name first, its JSON
 * has type ["DebugEvent", "DiscreteEvent"], plus the time Logger stamps and the metric.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class DebugEvent extends DiscreteEvent {
    private final Object metric;

    public DebugEvent(Object metric) {
        addContextType("DebugEvent");
        this.metric = metric;
    }

    public Object getMetric() {
        return metric;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metric", metric);
        return json;
    }
}
