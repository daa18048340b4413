/*
 * Records an alert being shown, holding nine final values that the constructor sets after tagging
 * the context type and that toJSONObject appends to the base event's JSON under keys matching the
 * field names. Getters only return the stored references, so the event never changes after
 * construction apart from any mutation inside the objects it refers to.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AlertPresented extends DiscreteEvent {
    private final Object sessionRef;
    private final Object id;
    private final Object gamePlaySessionId;
    private final Object screenName;
    private final Object id5;
    private final Object value6;
    private final AppView appView;
    /**
     * Boxed Boolean, so it can be null; using the result of getValue8 directly in an if, or
     * unboxing it, throws a NullPointerException in that case.
     */
    private final Boolean value8;
    private final TrackingInfo baseInfo;

    /**
     * Nine positional arguments; apart from appView, value8 and baseInfo every parameter is
     * Object, so no type checks their order.
     */
    public AlertPresented(Object sessionRef, Object id, Object gamePlaySessionId, Object screenName, Object id5, Object value6, AppView appView, Boolean value8, TrackingInfo baseInfo) {
        addContextType("AlertPresented");
        this.sessionRef = sessionRef;
        this.id = id;
        this.gamePlaySessionId = gamePlaySessionId;
        this.screenName = screenName;
        this.id5 = id5;
        this.value6 = value6;
        this.appView = appView;
        this.value8 = value8;
        this.baseInfo = baseInfo;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public Object getId() {
        return id;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public Object getScreenName() {
        return screenName;
    }

    public Object getId5() {
        return id5;
    }

    public Object getValue6() {
        return value6;
    }

    public AppView getAppView() {
        return appView;
    }

    public Boolean getValue8() {
        return value8;
    }

    public TrackingInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * The key strings, not the getter names, set the logged names; base fields come first.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "id", id);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "id5", id5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        ExtCLUtils.addObjectToJson(json, "baseInfo", baseInfo);
        return json;
    }
}
