/*
 * An Action that holds seven values for a web view session: a session reference, an AppView, a
 * game play session id, a screen name, base TrackingInfo and two untyped values. Each is stored
 * once in a final field and written to the Action JSON under its field name. The keys sessionRef,
 * appView, gamePlaySessionId, screenName and baseInfo are also written by OpenView and
 * WebViewPresentation, so these three types share those key names.
 */
package com.netflix.cl.model.event.session.action.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.Action;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class Initialization extends Action {
    private final Object sessionRef;
    private final AppView appView;
    private final Object gamePlaySessionId;
    private final Object value4;
    private final Object screenName;
    private final Object value6;
    private final TrackingInfo baseInfo;

    public Initialization(Object sessionRef, AppView appView, Object gamePlaySessionId, Object value4, Object screenName, Object value6, TrackingInfo baseInfo) {
        // The Session and Action constructors run before this line, so the context names read
        // Session, Action, Initialization.
        addContextType("Initialization");
        this.sessionRef = sessionRef;
        this.appView = appView;
        this.gamePlaySessionId = gamePlaySessionId;
        this.value4 = value4;
        this.screenName = screenName;
        this.value6 = value6;
        this.baseInfo = baseInfo;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public AppView getAppView() {
        return appView;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getScreenName() {
        return screenName;
    }

    public Object getValue6() {
        return value6;
    }

    public TrackingInfo getBaseInfo() {
        return baseInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starts from the Session JSON, so "id" is present only when setId was called before
        // serialization.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "baseInfo", baseInfo);
        return json;
    }
}
