/*
 * Holds eleven values for the discrete event tagged "RequestPlayerAccessEnd" and serializes them
 * on top of the JSON built by DiscreteEvent. It shares the requestId, sessionId, sdkType and
 * trackingInfo keys with RequestPlayerAccess, so entries from both events can be read by the same
 * names. Every value passes unchanged through ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class RequestPlayerAccessEnd extends DiscreteEvent {
    private final Object appView;
    private final Object value2;
    /**
     * value3 is a boxed Boolean and value4 a boxed Long, so either may be null.
     */
    private final Boolean value3;
    private final Long value4;
    private final String value5;
    private final Object statusDescription;
    /**
     * Typed Object rather than a number. Any value the caller passes is kept and handed to the
     * JSON helper as is.
     */
    private final Object elapsedMs;
    private final Object requestId;
    private final Object sessionId;
    private final GameSdkType sdkType;
    private final Object trackingInfo;

    /**
     * Registers the context type, then assigns all eleven parameters in order. appView, value2,
     * statusDescription and elapsedMs are all Object, so the compiler cannot catch a mix-up among
     * them.
     */
    public RequestPlayerAccessEnd(Object appView, Object value2, Boolean value3, Long value4, String value5, Object statusDescription, Object elapsedMs, Object requestId, Object sessionId, GameSdkType sdkType, Object trackingInfo) {
        addContextType("RequestPlayerAccessEnd");
        this.appView = appView;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.statusDescription = statusDescription;
        this.elapsedMs = elapsedMs;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.sdkType = sdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getAppView() {
        return appView;
    }

    public Object getValue2() {
        return value2;
    }

    public Boolean getValue3() {
        return value3;
    }

    public Long getValue4() {
        return value4;
    }

    public String getValue5() {
        return value5;
    }

    public Object getStatusDescription() {
        return statusDescription;
    }

    public Object getElapsedMs() {
        return elapsedMs;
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

    /**
     * Appends the eleven keys in field order after the parent's entries. The SDK type goes under
     * "sdkType", as in RequestPlayerAccess. JSONException from the parent or from the helper is
     * passed on to the caller.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "statusDescription", statusDescription);
        ExtCLUtils.addObjectToJson(json, "elapsedMs", elapsedMs);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "sdkType", sdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
