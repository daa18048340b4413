/*
 * A Session holding one profileId, written under the "profileId" key beside the session's own
 * fields.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ProfileGuid extends Session {
    private final Object profileId;

    public ProfileGuid(Object profileId) {
        // Follows "Session", which the superclass constructor adds first.
        addContextType("ProfileGuid");
        this.profileId = profileId;
    }

    public Object getProfileId() {
        return profileId;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "profileId", profileId);
        return json;
    }
}
