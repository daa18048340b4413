/*
 * Logs a NetflixUi discrete client-logging event holding the request id, session id, SDK type and
 * tracking info. The constructor tags the context type and stores the four arguments. toJSONObject
 * adds each one to the base event's JSON under its field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class NetflixUi extends DiscreteEvent {
    private final Object requestId;
    private final Object sessionId;
    /**
     * This field and its key are sdkType, not the gameSdkType used by most events in the package.
     * NetflixUiEnd uses sdkType too.
     */
    private final GameSdkType sdkType;
    private final Object trackingInfo;

    public NetflixUi(Object requestId, Object sessionId, GameSdkType sdkType, Object trackingInfo) {
        addContextType("NetflixUi");
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.sdkType = sdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public GameSdkType getSdkType() {
        return sdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Four keys follow whatever the base class writes, in declaration order.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "sdkType", sdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
