/*
 * Session-tracking contract. A navigation-level session is started for an id that callers later
 * pass to stop or cancel it, a Navigate action is started and stopped, and exclusive sessions are
 * looked up by name.
 */
package com.netflix.nfgsdk.internal.qoe.impl.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;

public interface SessionTracker {
    void cancelNavigationLevel(Long sessionId);

    Session getExclusiveSession(String name);

    void startNavigate(AppView appView, CommandValue commandValue, TrackingInfo trackingInfo);

    void stopNavigate();

    long startNavigationLevel(AppView appView, TrackingInfo trackingInfo);

    void stopNavigationLevel(Long sessionId);
}
