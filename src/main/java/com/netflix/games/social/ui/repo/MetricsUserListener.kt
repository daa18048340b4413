package com.netflix.games.social.ui.repo

import com.netflix.mediaclient.service.user.SimpleUserAgentListener
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.launch

/**
 * Listener for user-related events.
 *
 * Resets the snapshot held by [SocialMetricsManager] when the user logs out and refreshes it
 * when the profile changes.
 */
class MetricsUserListener(private val metrics: SocialMetricsManager) : SimpleUserAgentListener() {

    override fun onLogin() {}

    /**
     * Function to handle user logout event and reset the snapshot
     */
    override fun onLogout(reason: UserAgent.LogoutReason?) {
        metrics.snapshot.reset()
    }

    /**
     * Function to handle user profile change.
     * Launches the snapshot job and the "profileChange" metric, then updates the snapshot for the new profile.
     */
    override fun onProfileChange(showFullName: Boolean) {
        // Nothing happens when showFullName is false, so the snapshot keeps the previous profile's
        // data.
        if (showFullName) {
            // The snapshot is sent on backgroundContext, while the "profileChange" metric uses the
            // default context of metrics.
            metrics.launch(metrics.backgroundContext) {
                metrics.sendMetricSnapshot()
            }

            metrics.launch {
                metrics.sendMetric("profileChange")
            }

            // The launched coroutines are not awaited, so they may run before or after this
            // update.
            metrics.snapshot.updateSnapshotData(metrics.currentState)
        }
    }
}
