/*
 * Holds min, max, count, sum and value3 as untyped values and writes each to JSON under the key of
 * the same name; nothing derives or checks one from another, so count and sum need not agree with
 * min and max.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SummaryStatistics extends Data {
    private final Object min;
    private final Object max;
    private final Object value3;
    private final Object count;
    private final Object sum;

    /**
     * All five arguments are Object and positional: min and max come first, and count is fourth.
     */
    public SummaryStatistics(Object min, Object max, Object value3, Object count, Object sum) {
        this.min = min;
        this.max = max;
        this.value3 = value3;
        this.count = count;
        this.sum = sum;
    }

    public Object getMin() {
        return min;
    }

    public Object getMax() {
        return max;
    }

    public Object getValue3() {
        return value3;
    }

    public Object getCount() {
        return count;
    }

    public Object getSum() {
        return sum;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Data adds no "type" array here because this class never calls addContextType.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "min", min);
        ExtCLUtils.addObjectToJson(json, "max", max);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "count", count);
        ExtCLUtils.addObjectToJson(json, "sum", sum);
        return json;
    }
}
