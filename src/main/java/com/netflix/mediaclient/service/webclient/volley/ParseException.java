package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;

/**
 * A response body that could not be parsed.
 */
public class ParseException extends VolleyError {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
