/*
 * A context naming the current engagement type; Logger sends it with every event queued until
 * another EngagementState replaces it or removeContext drops it.
 */
package com.netflix.cl.model.context.game;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class EngagementState extends CLContext {
    private final EngagementType engagementType;

    public EngagementState(EngagementType engagementType) {
        addContextType("EngagementState");
        this.engagementType = engagementType;
    }

    public EngagementType getEngagementType() {
        return engagementType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The enum value is passed as is, so its JSON form is left to ExtCLUtils.addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "engagementType", engagementType);
        return json;
    }
}
