/*
 * A tracked discrete event with a status of local, notFound or remote and optional ErrorDetails;
 * its type array is ["PushCredentialsRequested", "DiscreteEventTracked", "DiscreteEvent"].
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.PushCredentialsRequestedStatus;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PushCredentialsRequested extends DiscreteEventTracked {
    private final ErrorDetails errorDetails;
    private final PushCredentialsRequestedStatus pushCredentialsRequestedStatus;

    /**
     * Each constructor up the chain calls addContextType, and Data inserts at index 0, so the name
     * added last, this class's own, ends up first.
     */
    public PushCredentialsRequested(ErrorDetails errorDetails, PushCredentialsRequestedStatus pushCredentialsRequestedStatus) {
        addContextType("PushCredentialsRequested");
        this.errorDetails = errorDetails;
        this.pushCredentialsRequestedStatus = pushCredentialsRequestedStatus;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public PushCredentialsRequestedStatus getPushCredentialsRequestedStatus() {
        return pushCredentialsRequestedStatus;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // ErrorDetails adds no type names of its own, so the nested object carries only its error
        // fields.
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "pushCredentialsRequestedStatus", pushCredentialsRequestedStatus);
        return json;
    }
}
