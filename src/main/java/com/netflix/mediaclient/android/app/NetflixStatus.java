/*
 * A status that adds a settable message and validity flag to a StatusCode that is required at
 * construction. The validity flag starts false and the message starts null until their setters
 * run. toString shows only the code.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Status with an optional message and a validity flag.
 */
public class NetflixStatus extends BaseStatus {
    private boolean valid;
    private String message;
    /**
     * Transient, so Java serialization of this Serializable status skips it, and a deserialized
     * copy has a null error.
     */
    private transient com.netflix.cl.model.Error error;

    /**
     * Create a new NetflixStatus Status.
     * @param statusCode the status code
     */
    public NetflixStatus(StatusCode statusCode) {
        // Rejecting null here keeps isSuccess, isRetryable and equals from working on a missing
        // code later.
        if (statusCode == null) {
            throw new IllegalArgumentException("Status code can not be null!");
        }
        this.statusCode = statusCode;
    }

    public final void setValid(boolean valid) {
        this.valid = valid;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final com.netflix.cl.model.Error getError() {
        return error;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean isValid() {
        return valid;
    }

    @Override
    public final String toString() {
        return "NetflixStatus, " + statusCode;
    }
}
