/*
 * A Session, not an Action, that holds a session reference, a game play session id, a screen name,
 * an AppView and base TrackingInfo, and adds them to the Session JSON under their field names.
 */
package com.netflix.cl.model.event.session.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class WebViewPresentation extends Session {
    private final Object sessionRef;
    private final Object gamePlaySessionId;
    private final Object screenName;
    private final AppView appView;
    private final TrackingInfo baseInfo;

    public WebViewPresentation(Object sessionRef, Object gamePlaySessionId, Object screenName, AppView appView, TrackingInfo baseInfo) {
        // Only the Session constructor runs before this one, so the names read Session,
        // WebViewPresentation, with no Action in between.
        addContextType("WebViewPresentation");
        this.sessionRef = sessionRef;
        this.gamePlaySessionId = gamePlaySessionId;
        this.screenName = screenName;
        this.appView = appView;
        this.baseInfo = baseInfo;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public Object getScreenName() {
        return screenName;
    }

    public AppView getAppView() {
        return appView;
    }

    public TrackingInfo getBaseInfo() {
        return baseInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The five keys match the ones Initialization writes, so the two types put these values
        // under the same names.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "baseInfo", baseInfo);
        return json;
    }
}
