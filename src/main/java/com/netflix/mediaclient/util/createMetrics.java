package com.netflix.mediaclient.util;

import android.content.Context;

/** Connectivity check under the name some callers use; see {@link NetworkUtils}. */
public final class createMetrics {
    private createMetrics() {
    }

    public static boolean diff(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
