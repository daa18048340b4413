/*
 * Holds an app state change as five values fixed at construction and adds them to the base event
 * JSON. The constructor tags the event with "AppStateChanged" and stores the arguments as passed.
 * The getters return them, and toJSONObject writes each one under its field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AppStateType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AppStateChanged extends DiscreteEvent {
    /**
     * appStateType is an untyped Object, while appStateType2 has the AppStateType type. The two
     * are separate inputs and are logged under separate keys, so neither one replaces the other.
     */
    private final Object appStateType;
    private final AppStateType appStateType2;
    private final Object sessionId;
    private final Object value4;
    private final Object value5;

    public AppStateChanged(Object appStateType, AppStateType appStateType2, Object sessionId, Object value4, Object value5) {
        addContextType("AppStateChanged");
        this.appStateType = appStateType;
        this.appStateType2 = appStateType2;
        this.sessionId = sessionId;
        this.value4 = value4;
        this.value5 = value5;
    }

    public Object getAppStateType() {
        return appStateType;
    }

    public AppStateType getAppStateType2() {
        return appStateType2;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base entries from DiscreteEvent come first, and the five keys are then added in
        // declaration order.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "appStateType", appStateType);
        ExtCLUtils.addObjectToJson(json, "appStateType2", appStateType2);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        return json;
    }
}
