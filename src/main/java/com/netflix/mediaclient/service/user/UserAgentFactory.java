package com.netflix.mediaclient.service.user;

import android.content.Context;

public final class UserAgentFactory {

    private static getPath uUserAgent;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized getPath getInstance(Context context) {
        // Later calls ignore the given context and return the instance made first.
        if (uUserAgent == null) {
            uUserAgent = new getPath(context);
        }
        return uUserAgent;
    }
}
