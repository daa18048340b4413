/*
 * Tracks Netflix UI visibility and screen navigation. Activity start and stop calls adjust a
 * counter, and only the transitions to and from zero fire uiShown or uiHidden. Navigation start
 * and stop pass straight to NavigationSource, which keeps one session per app view.
 */
package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationLifecycle
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.mediaclient.ui.NetflixActivity

/**
 * Tracks the screens' navigation through [source], and the Netflix UI's visibility from its
 * activities: visible when the first one starts, hidden when the last one stops.
 */
class NavigationTracker(
    private val source: NavigationSource,
    private val uiShown: () -> Unit,
    private val uiHidden: () -> Unit,
) : QoeLifecycle.Callbacks, NavigationLifecycle {
    /**
     * Count of NetflixActivity instances started and not yet stopped.
     */
    private var started = 0

    override fun onStart(activity: NetflixActivity) {
        // Only the step from 0 to 1 calls uiShown, so two activities starting give a single call.
        if (started++ == 0) uiShown()
    }

    override fun onStop(activity: NetflixActivity) {
        // The guard keeps an unmatched stop from taking the count below zero. When the next screen
        // starts before the previous one stops, no hidden-then-visible pair fires.
        if (started > 0 && --started == 0) uiHidden()
    }

    /**
     * The activity is not used; sessions are keyed by app view alone.
     */
    override fun startNavigation(netflixActivity: NetflixActivity?, appView: AppView?, trackingInfo: TrackingInfo?) =
        source.start(appView, trackingInfo)

    /**
     * Only appView and successful are passed on. A failed navigation cancels the view's session
     * instead of ending it.
     */
    override fun stopNavigation(
        netflixActivity: NetflixActivity?,
        appView: AppView?,
        trackingInfo: TrackingInfo?,
        successful: Boolean,
        renderCompletionReason: RenderCompletionReason,
        force: Boolean,
    ) = source.stop(appView, successful)
}
