/*
 * Records push-service initialization as a discrete tracked event, holding a Boolean value1 and an
 * ErrorDetails. The constructor sets the "PushServiceInitialized" context type, and toJSONObject
 * appends both fields to the superclass's JSON.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PushServiceInitialized extends DiscreteEventTracked {
    private final Boolean value1;
    private final ErrorDetails errorDetails;

    public PushServiceInitialized(Boolean value1, ErrorDetails errorDetails) {
        addContextType("PushServiceInitialized");
        this.value1 = value1;
        this.errorDetails = errorDetails;
    }

    public Boolean getValue1() {
        return value1;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starts from the superclass's JSON so that the inherited event fields sit in the same
        // object as value1 and errorDetails.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        return json;
    }
}
