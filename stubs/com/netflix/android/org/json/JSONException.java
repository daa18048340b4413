// Stand-in for the app maker's fork of org.json (written from its callers): a JSON syntax or type error
// (unchecked, as callers that declare no JSONException use the fork).
package com.netflix.android.org.json;

public class JSONException extends RuntimeException {
    public JSONException(final String message) { super(message); }

    public JSONException(final String message, final Throwable cause) { super(message, cause); }
}
