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
    private final Object value4;

    public GamerProfileIdAccess(Object value1, Object profileId, GameSdkType gameSdkType, Object value4) {
        addContextType("GamerProfileIdAccess");
        this.value1 = value1;
        this.profileId = profileId;
        this.gameSdkType = gameSdkType;
        this.value4 = value4;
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

    public Object getValue4() {
        return value4;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "profileId", profileId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        return json;
    }
}
