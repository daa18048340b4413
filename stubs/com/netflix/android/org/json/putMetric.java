// Stand-in for the app maker's fork of org.json (written from its callers): the fork's short name of a
// JSON object.
package com.netflix.android.org.json;

public class putMetric extends JSONObject {
    public putMetric() {}

    public putMetric(final String json) throws JSONException { super(json); }
}
