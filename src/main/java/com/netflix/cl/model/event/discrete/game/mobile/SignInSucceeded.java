/*
 * Records a successful sign-in with the AuthType it used, stored once in the constructor and
 * written under the key authType on top of what the base event serializes.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SignInSucceeded extends DiscreteEvent {
    private final AuthType authType;

    public SignInSucceeded(AuthType authType) {
        addContextType("SignInSucceeded");
        this.authType = authType;
    }

    public AuthType getAuthType() {
        return authType;
    }

    /**
     * Extends the base object instead of building a new one, so the base fields and authType end
     * up in the same JSON object.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "authType", authType);
        return json;
    }
}
