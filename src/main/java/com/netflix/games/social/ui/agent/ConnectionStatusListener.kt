/*
 * Tracks NrtsAgent's connection status on the owning agent. Each Disconnected update clears the
 * agent's connected flag. Each Connected update sets that flag and, when the current profile is
 * activated, asks the agent's refresher to refresh. The call suspends for as long as the status
 * flow keeps emitting.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.ui.repo.getAgentRegistry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.connection.ConnectionStatus
import com.netflix.mediaclient.service.nrts.connection.NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent

class ConnectionStatusListener(
    private val owner: SocialUiAgentImpl,
    private val userAgent: UserAgent,
) {
    suspend fun listenToConnectionStatus() {
        // If the platform property, the registry or the agent is null, the non-nullable cast
        // throws rather than skipping collection.
        val nrtsAgent = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()
            ?.getAgent("NrtsAgent") as NrtsAgent
        nrtsAgent.getConnectionStatus().collect { connectionStatus ->
            Log.d("nf_socialUiAgentImpl", "listenToConnectionStatus: $connectionStatus")
            when (connectionStatus) {
                is ConnectionStatus.Disconnected -> SocialUiAgentImpl.setConnected(owner, false)
                is ConnectionStatus.Connected -> {
                    SocialUiAgentImpl.setConnected(owner, true)
                    if (userAgent.isCurrentProfileActivated()) {
                        SocialUiAgentImpl.getRefresher(owner).refresh()
                    }
                }
            }
        }
    }
}
