/*
 * A named error that can nest the error that caused it; toJSONObject writes type ["Error"],
 * errorType, the cause under "causedBy", and stack, and ExtLogger.logError sends it inside an
 * ErrorLogged event.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** An error of a named type, with the error that caused it and the stack trace of its throwable. */
public class Error extends Data {
    private final String errorType;
    private final Error cause;
    private final String stack;

    public Error(String errorType, Error cause, String stack) {
        this.errorType = errorType;
        this.cause = cause;
        this.stack = stack;
        addContextType("Error");
    }

    public String getErrorType() {
        return errorType;
    }

    public Error getCause() {
        return cause;
    }

    public String getStack() {
        return stack;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "errorType", errorType);
        // The cause is another Error, so for a chain where A was caused by B, B is written under
        // A's "causedBy".
        ExtCLUtils.addObjectToJson(json, "causedBy", cause);
        ExtCLUtils.addStringToJson(json, "stack", stack);
        return json;
    }
}
