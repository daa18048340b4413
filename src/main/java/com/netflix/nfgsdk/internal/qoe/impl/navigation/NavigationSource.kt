package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.nfgsdk.internal.qoe.impl.session.SessionTracker
import com.netflix.nfgsdk.internal.qoe.impl.session.SessionTrackerImpl

/**
 * The client-logging navigation-level sessions of the screens: one open session per app view. A
 * screen that starts again cancels the session it left open.
 */
class NavigationSource(private val sessions: SessionTracker = SessionTrackerImpl()) {
    private val open = HashMap<AppView, Long>()

    fun start(appView: AppView?, trackingInfo: TrackingInfo?) {
        if (appView == null) return
        open.remove(appView)?.let { sessions.cancelNavigationLevel(it) }
        val sessionId = sessions.startNavigationLevel(appView, trackingInfo)
        // -1: no session was started (client logging off).
        if (sessionId != -1L) {
            open[appView] = sessionId
        }
    }

    /** Ends the view's session, or cancels it when the navigation did not succeed. */
    fun stop(appView: AppView?, successful: Boolean) {
        val sessionId = open.remove(appView ?: return) ?: return
        if (successful) {
            sessions.stopNavigationLevel(sessionId)
        } else {
            sessions.cancelNavigationLevel(sessionId)
        }
    }
}
