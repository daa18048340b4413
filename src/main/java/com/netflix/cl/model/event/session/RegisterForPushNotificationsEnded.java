/*
 * Ends a push-notification registration session and records eight outcome values with it. The
 * constructor first hands the session to SessionEnded, which reads the session's id at that
 * moment, then stores the values in final fields. toJSONObject adds the eight values as keys
 * beside the "sessionId" key that SessionEnded writes.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.PushNotificationsRegistrationType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class RegisterForPushNotificationsEnded extends SessionEnded {
    /**
     * A boxed Boolean, so it can hold null as well as true or false; isEnabled is likewise.
     */
    private final Boolean value2;
    private final Object token;
    private final Object value4;
    private final Object value5;
    private final PushNotificationsRegistrationType pushNotificationsRegistrationType;
    private final Object isMessagingCapable;
    private final Boolean isEnabled;
    private final Object value9;

    public RegisterForPushNotificationsEnded(Session session, Boolean value2, Object token, Object value4, Object value5, PushNotificationsRegistrationType pushNotificationsRegistrationType, Object isMessagingCapable, Boolean isEnabled, Object value9) {
        // Java requires this call first; SessionEnded reads session.getId() here, so setId must
        // already have run or no sessionId key is written. A null session is accepted and has the
        // same effect.
        super(session);
        // Added after "SessionEnded", so the names run SessionEnded, then
        // RegisterForPushNotificationsEnded.
        addContextType("RegisterForPushNotificationsEnded");
        this.value2 = value2;
        this.token = token;
        this.value4 = value4;
        this.value5 = value5;
        this.pushNotificationsRegistrationType = pushNotificationsRegistrationType;
        this.isMessagingCapable = isMessagingCapable;
        this.isEnabled = isEnabled;
        this.value9 = value9;
    }

    public Boolean getValue2() {
        return value2;
    }

    public Object getToken() {
        return token;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    public PushNotificationsRegistrationType getPushNotificationsRegistrationType() {
        return pushNotificationsRegistrationType;
    }

    public Object getIsMessagingCapable() {
        return isMessagingCapable;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Object getValue9() {
        return value9;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The session object is not serialized, only the id SessionEnded captured; later setId
        // calls on the session do not reach this JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "token", token);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "pushNotificationsRegistrationType", pushNotificationsRegistrationType);
        ExtCLUtils.addObjectToJson(json, "isMessagingCapable", isMessagingCapable);
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled);
        ExtCLUtils.addObjectToJson(json, "value9", value9);
        return json;
    }
}
