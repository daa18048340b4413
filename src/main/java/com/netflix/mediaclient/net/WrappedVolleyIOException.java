package com.netflix.mediaclient.net;

import com.netflix.android.volley.VolleyError;

import java.io.IOException;

/**
 * An IOException carrying the VolleyError that caused it, so stream readers can fail with the
 * server's error response.
 */
public final class WrappedVolleyIOException extends IOException {
    private final VolleyError volleyError;

    public WrappedVolleyIOException(VolleyError volleyError) {
        super(volleyError);
        this.volleyError = volleyError;
    }

    public VolleyError getVolleyError() {
        return volleyError;
    }
}
