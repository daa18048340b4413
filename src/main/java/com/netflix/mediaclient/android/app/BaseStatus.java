/*
 * Holds a StatusCode set by subclasses and an optional Throwable cause. Success and retryability
 * are delegated to the StatusCode, and equality compares both fields by reference.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Base status holding a status code and an optional cause.
 */
public abstract class BaseStatus implements Status {
    protected StatusCode statusCode;
    private Throwable cause;

    @Override
    public final StatusCode getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final boolean isSuccess() {
        return this.statusCode.isSuccess();
    }

    @Override
    public boolean equals(Object obj) {
        // Any two BaseStatus subclasses are equal when they hold the same StatusCode and the same
        // cause reference. For example, an ImmutableStatus and a NetflixStatus with one code and
        // no cause are equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseStatus)) {
            return false;
        }
        BaseStatus rhs = (BaseStatus) obj;
        if (this.statusCode != rhs.statusCode) {
            return false;
        }
        return this.cause == rhs.cause;
    }

    @Override
    public int hashCode() {
        // Identity hashes of both fields match the reference comparisons in equals, and a null
        // cause contributes 0.
        return System.identityHashCode(this.statusCode) * 31 + System.identityHashCode(this.cause);
    }

    public final Throwable getCause() {
        return this.cause;
    }

    public final void setCause(Throwable cause) {
        // A null argument leaves any earlier cause in place instead of clearing it.
        if (cause != null) {
            StringWriter sw = new StringWriter();
            cause.printStackTrace(new PrintWriter(sw));
            this.cause = cause;
        }
    }

    public final void setCause(VolleyError e) {
        // Stores the VolleyError's own cause, not the error itself.
        this.cause = e.getCause();
    }

    @Override
    public final boolean isRetryable() {
        return statusCode.isRetryable();
    }

}
