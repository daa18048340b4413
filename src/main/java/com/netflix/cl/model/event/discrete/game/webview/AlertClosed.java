/*
 * Records an alert closing as eleven final values, set in a single constructor call and later
 * written into the base event's JSON. The constructor adds the context type, then assigns each
 * argument to the field at the same position, and the getters return those references unchanged.
 * toJSONObject starts from super.toJSONObject() and adds each field under a key spelled like the
 * field, so both the field list and the key strings define what is logged.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.webview.AlertActionType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AlertClosed extends DiscreteEvent {
    private final Object sessionRef;
    private final Object value2;
    private final Object gamePlaySessionId;
    /**
     * Typed AlertActionType although named value4; it is written to JSON under the key value4, not
     * under a name taken from its type.
     */
    private final AlertActionType value4;
    private final Object screenName;
    /**
     * Boxed Long that may be null; unboxing the result of getValue6 into a long throws when it is.
     */
    private final Long value6;
    private final Object value7;
    private final AppView appView;
    private final Object value9;
    private final CommandValue commandValue;
    /**
     * Holds a TrackingInfo but is logged under the key baseInfo.
     */
    private final TrackingInfo baseInfo;

    /**
     * Parameter order mirrors field order, and several neighbouring parameters share the type
     * Object, so a positional mix-up compiles without warning.
     */
    public AlertClosed(Object sessionRef, Object value2, Object gamePlaySessionId, AlertActionType value4, Object screenName, Long value6, Object value7, AppView appView, Object value9, CommandValue commandValue, TrackingInfo baseInfo) {
        addContextType("AlertClosed");
        this.sessionRef = sessionRef;
        this.value2 = value2;
        this.gamePlaySessionId = gamePlaySessionId;
        this.value4 = value4;
        this.screenName = screenName;
        this.value6 = value6;
        this.value7 = value7;
        this.appView = appView;
        this.value9 = value9;
        this.commandValue = commandValue;
        this.baseInfo = baseInfo;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public Object getValue2() {
        return value2;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public AlertActionType getValue4() {
        return value4;
    }

    public Object getScreenName() {
        return screenName;
    }

    public Long getValue6() {
        return value6;
    }

    public Object getValue7() {
        return value7;
    }

    public AppView getAppView() {
        return appView;
    }

    public Object getValue9() {
        return value9;
    }

    public CommandValue getCommandValue() {
        return commandValue;
    }

    public TrackingInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * Base keys are added before these, which follow in declaration order.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "value9", value9);
        ExtCLUtils.addObjectToJson(json, "commandValue", commandValue);
        ExtCLUtils.addObjectToJson(json, "baseInfo", baseInfo);
        return json;
    }
}
