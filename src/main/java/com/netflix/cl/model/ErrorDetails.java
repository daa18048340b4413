/*
 * Holds one error's text, code, whether it was shown, stack trace and messages, and writes them to
 * JSON; PushCredentialsRequested carries one under "errorDetails".
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Description of one error: its name or text, its code, and optionally a stack trace and messages. */
public class ErrorDetails extends Data {
    private final String errorString;
    private final String errorCode;
    private final Boolean displayed;
    private final String stackTrace;
    private final String[] messages;

    /**
     * There is no addContextType call here, and Data adds none, so this object's JSON has no
     * "type" array, unlike Error.
     */
    public ErrorDetails(String errorString, String errorCode, Boolean displayed, String stackTrace, String[] messages) {
        this.errorString = errorString;
        this.errorCode = errorCode;
        this.displayed = displayed;
        this.stackTrace = stackTrace;
        // The messages array is stored as passed, and getMessages returns that same array.
        this.messages = messages;
    }

    public String getErrorString() {
        return errorString;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Boolean getDisplayed() {
        return displayed;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public String[] getMessages() {
        return messages;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "errorString", errorString);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        // displayed is a Boolean object, so it can be null as well as true or false.
        ExtCLUtils.addObjectToJson(json, "displayed", displayed);
        ExtCLUtils.addStringToJson(json, "stackTrace", stackTrace);
        ExtCLUtils.addObjectToJson(json, "messages", messages);
        return json;
    }
}
