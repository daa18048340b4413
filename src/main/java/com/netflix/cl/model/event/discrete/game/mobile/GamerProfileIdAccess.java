/*
 * Logs one access to the gamer profile id as a discrete client-logging event, holding a plain
 * value, the profile id, the SDK type and tracking info. The constructor tags the context type and
 * stores the four arguments. toJSONObject adds them to the base event's JSON, keyed by field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GamerProfileIdAccess extends DiscreteEvent {
    private final Object value1;
    private final Object profileId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * value1, profileId and trackingInfo are all Object, so the compiler cannot check their order.
     */
    public GamerProfileIdAccess(Object value1, Object profileId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("GamerProfileIdAccess");
        this.value1 = value1;
        this.profileId = profileId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getProfileId() {
        return profileId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Four keys are appended in declaration order on top of whatever the base class writes.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "profileId", profileId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
