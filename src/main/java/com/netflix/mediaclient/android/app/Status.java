package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

import java.io.Serializable;

/**
 * Represents status of a result.
 */
public interface Status extends Serializable {

    /**
     * Statuscode.
     * @return status code
     */
    StatusCode getStatusCode();

    /**
     * If retryable.
     * @return true if retryable otherwise false
     */
    boolean isRetryable();

    /**
     * If a success operation.
     * @return true if the operation is successful otherwise false
     */
    boolean isSuccess();

    /**
     * Status message.
     * @return status message (can be null)
     */
    String getMessage();

    default String getStatusMessage() { return getMessage(); }

    /**
     * If valid data.
     * @return true if valid data exists, false otherwise
     */
    boolean isValid();

    /** The status code, under the accessor name some callers use. */
    default StatusCode statusCode() {
        return getStatusCode();
    }

    default boolean isSucceeded() {
        return isSuccess();
    }

    default boolean succeeded() { return isSuccess(); }

    default boolean isError() {
        return !isSuccess();
    }

    default String message() {
        return getMessage();
    }

    /** The message meant for the user; null when the status has none. */
    default String userMessage() {
        return getMessage();
    }

    // The same accessors under the placeholder names several callers use.

    default StatusCode CompositeMetrics() {
        return getStatusCode();
    }

    default boolean set() {
        return isSuccess();
    }

    default boolean setIsValid() {
        return isValid();
    }

    default String putMetric() {
        return getMessage();
    }

    /** Whether the message is shown to the user (kept as the validity flag, see StatusBundles). */
    default boolean getShowStatusMessage() {
        return isValid();
    }

    /** Whether this status is an error, under the name the error screen uses. */
    default boolean diff() {
        return isError();
    }
}
