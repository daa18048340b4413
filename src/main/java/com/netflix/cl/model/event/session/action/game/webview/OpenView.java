/*
 * An Action that stores eight values for opening a view: a session reference, two AppViews, a game
 * play session id, a web view request, a screen name, base TrackingInfo and one untyped value. The
 * constructor stores them in final fields, and toJSONObject writes each under its field name on
 * top of the Session JSON. Its keys sessionRef, appView, gamePlaySessionId, screenName and
 * baseInfo match those of Initialization and WebViewPresentation.
 */
package com.netflix.cl.model.event.session.action.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.Action;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class OpenView extends Action {
    private final Object sessionRef;
    private final AppView appView;
    private final Object value3;
    /**
     * A second AppView kept separate from appView, written under the key "value4".
     */
    private final AppView value4;
    private final Object gamePlaySessionId;
    private final Object webViewRequest;
    private final Object screenName;
    private final TrackingInfo baseInfo;

    public OpenView(Object sessionRef, AppView appView, Object value3, AppView value4, Object gamePlaySessionId, Object webViewRequest, Object screenName, TrackingInfo baseInfo) {
        // Follows "Session" and "Action", since those constructors run first.
        addContextType("OpenView");
        this.sessionRef = sessionRef;
        this.appView = appView;
        this.value3 = value3;
        this.value4 = value4;
        this.gamePlaySessionId = gamePlaySessionId;
        this.webViewRequest = webViewRequest;
        this.screenName = screenName;
        this.baseInfo = baseInfo;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public AppView getAppView() {
        return appView;
    }

    public Object getValue3() {
        return value3;
    }

    public AppView getValue4() {
        return value4;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public Object getWebViewRequest() {
        return webViewRequest;
    }

    public Object getScreenName() {
        return screenName;
    }

    public TrackingInfo getBaseInfo() {
        return baseInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Session writes "id" only when set, so an OpenView serialized before setId has just the
        // Event keys and these eight.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "webViewRequest", webViewRequest);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "baseInfo", baseInfo);
        return json;
    }
}
