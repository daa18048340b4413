package com.netflix.mediaclient.service.user;

import android.content.Context;

public final class UserAgentFactory {

    private static UserAgentLocator uUserAgent;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized UserAgentLocator getInstance(Context context) {
        // Later calls ignore the given context and return the instance made first.
        if (uUserAgent == null) {
            uUserAgent = new UserAgentLocator(context);
        }
        return uUserAgent;
    }
}
