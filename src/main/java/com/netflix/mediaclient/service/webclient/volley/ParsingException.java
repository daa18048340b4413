package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

/**
 * A parsed response that reports a failure; its message names the failure's status code.
 */
public class ParsingException extends VolleyError {
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(StatusCode statusCode) {
        super(statusCode.name());
    }

    /**
     * @return the status code the message names, or RESPONSE_PARSE_ERROR when it names none
     */
    public static StatusCode getMetric(String message) {
        if (message != null) {
            for (StatusCode code : StatusCode.values()) {
                if (message.trim().equals(code.name())) {
                    return code;
                }
            }
        }
        return StatusCode.RESPONSE_PARSE_ERROR;
    }
}
