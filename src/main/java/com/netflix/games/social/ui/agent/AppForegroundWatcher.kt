/*
 * Sends the "appForeground" event through the owning agent each time it is watched.
 */
package com.netflix.games.social.ui.agent

class AppForegroundWatcher(
    private val owner: SocialUiAgentImpl,
) {
    suspend fun watch() {
        owner.sendEvent("appForeground")
    }
}
