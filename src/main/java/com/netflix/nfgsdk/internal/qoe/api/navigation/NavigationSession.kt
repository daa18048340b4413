package com.netflix.nfgsdk.internal.qoe.api.navigation

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity

/** A screen's navigation tracking: started when the screen opens, ended when it closes. */
class NavigationSession(private val navigation: NavigationLifecycle) : NavigationLifecycle by navigation {
    /** Starts the navigation to [appView]. */
    fun startNavigation(activity: NetflixActivity, appView: AppView) =
        NavigationTracker.startNavigationWithDefaults(this, activity, appView)

    /** Ends the navigation to [appView] with the default outcome. */
    fun end(activity: NetflixActivity, appView: AppView) =
        NavigationTracker.stopNavigationWithDefaults(this, activity, appView, null, true, null, false, 0x18, null)

    /** Logs the navigation to [appView] (starts it). */
    fun logNavigation(activity: NetflixActivity, appView: AppView) = startNavigation(activity, appView)

    fun endNavigation(activity: NetflixActivity, appView: AppView) = end(activity, appView)

    companion object {
        fun start(session: NavigationSession, activity: NetflixActivity, appView: AppView) =
            session.startNavigation(activity, appView)
    }
}
