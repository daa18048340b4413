package com.netflix.games.social.ui.repo

/**
 * Extension function to send the "init" metric.
 */
internal suspend fun SocialMetricsManager.sendInitMetric() {
    // Differs from other metric calls like "profileChange" only by name.
    sendMetric("init")
}
