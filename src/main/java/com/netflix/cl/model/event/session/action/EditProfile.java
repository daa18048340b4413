/*
 * An Action for a profile edit that stores six values, two of them AppViews, and adds each to the
 * Action JSON under its field name. Action does not override toJSONObject, so the call reaches
 * Session, and the JSON also holds "id" once setId has been called.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class EditProfile extends Action {
    private final AppView appView;
    private final Object profileGuid;
    /**
     * A second AppView kept separate from appView; each is written under its own key.
     */
    private final AppView value3;
    private final Object profileSettings;
    private final Object value5;
    private final Object value6;

    public EditProfile(AppView appView, Object profileGuid, AppView value3, Object profileSettings, Object value5, Object value6) {
        // Session and Action constructors run before this one, so the context names read Session,
        // Action, EditProfile.
        addContextType("EditProfile");
        this.appView = appView;
        this.profileGuid = profileGuid;
        this.value3 = value3;
        this.profileSettings = profileSettings;
        this.value5 = value5;
        this.value6 = value6;
    }

    public AppView getAppView() {
        return appView;
    }

    public Object getProfileGuid() {
        return profileGuid;
    }

    public AppView getValue3() {
        return value3;
    }

    public Object getProfileSettings() {
        return profileSettings;
    }

    public Object getValue5() {
        return value5;
    }

    public Object getValue6() {
        return value6;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Passes through Action, which adds nothing, to Session, so "id" appears only when it has
        // been set.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "appView", appView);
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "profileSettings", profileSettings);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        return json;
    }
}
