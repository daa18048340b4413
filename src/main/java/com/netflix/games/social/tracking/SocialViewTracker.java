package com.netflix.games.social.tracking;

import com.netflix.cl.model.AppView;

/**
 * Logs the opening and closing of social UI screens.
 */
public interface SocialViewTracker {
    void logClose(AppView appView, String refId, String clickRef);

    /**
     * Match each open with a logClose using the same appView, refId and clickRef.
     */
    void logOpen(AppView appView, String refId, String clickRef);
}
