/*
 * Holds the values of one discrete logging event and turns them into JSON when asked. The
 * constructor first tags the event with the context type "SocialListFriendsStart" and then stores
 * its four arguments. toJSONObject starts from the superclass JSON and adds each stored value
 * under a key spelled like its field. The fields never change after construction, so every JSON
 * built from one instance carries the same constructor arguments.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SocialListFriendsStart extends DiscreteEvent {
    /**
     * The four fields are final and assigned once in the constructor, and none is checked for null
     * there.
     */
    private final Object sessionKey;
    private final Object sharedSessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public SocialListFriendsStart(Object sessionKey, Object sharedSessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SocialListFriendsStart");
        this.sessionKey = sessionKey;
        this.sharedSessionId = sharedSessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getSessionKey() {
        return sessionKey;
    }

    public Object getSharedSessionId() {
        return sharedSessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The superclass JSON is built first, so the four keys below are added on top of the base
        // data, and the same object is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionKey", sessionKey);
        ExtCLUtils.addObjectToJson(json, "sharedSessionId", sharedSessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
