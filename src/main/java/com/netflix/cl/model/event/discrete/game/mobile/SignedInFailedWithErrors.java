/*
 * Records a failed sign-in, pairing the ErrorDetails of the failure with the AuthType that was
 * tried; both are fixed by the constructor and added to the base event's JSON under their field
 * names.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SignedInFailedWithErrors extends DiscreteEvent {
    private final ErrorDetails errorDetails;
    private final AuthType authType;

    /**
     * Nothing checks the arguments, so either may be null here; the context type is added before
     * the fields are assigned.
     */
    public SignedInFailedWithErrors(ErrorDetails errorDetails, AuthType authType) {
        addContextType("SignedInFailedWithErrors");
        this.errorDetails = errorDetails;
        this.authType = authType;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public AuthType getAuthType() {
        return authType;
    }

    /**
     * errorDetails is written before authType, and both come after everything the base class puts
     * in.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "authType", authType);
        return json;
    }
}
