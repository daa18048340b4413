/*
 * Refreshes player access state when a profile is ready, then logs.
 */
package com.netflix.games.player.access

internal suspend fun AccessServiceImpl.onProfileReadyToUse() {
    refreshPlayerAccessState("onProfileReadyToUse")
    logEvent("onProfileReadyToUse")
}
