package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import com.netflix.mediaclient.service.nrts.impl.NrtsConfig
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.websocket.WebsocketAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The platform's agents and the agents each waits for. The platform starts the first agent of
 * the graph; every other agent starts once all its dependencies are ready.
 */
internal object PlatformAgents {
    const val USER_AGENT = "UserAgent"
    const val GAME_FEATURES_AGENT = "GameFeaturesAgent"
    const val SYNTHETIC_ALLOCATION_AGENT = "SyntheticAllocationAgent"
    const val WEBSOCKET_AGENT = "WebsocketAgent"
    const val NRTS_AGENT = "NrtsAgent"

    fun create(clientContext: PlatformClientContext, clLogger: ClLogger): List<Agent> =
        listOf(
            UserAgentImpl(clientContext, emptyList(), clLogger),
            GameFeaturesAgent(clientContext, listOf(USER_AGENT), clLogger),
            SyntheticAllocationAgent(clientContext, listOf(USER_AGENT), clLogger),
            WebsocketAgent(clientContext, mutableListOf(USER_AGENT), clLogger),
            NrtsAgent(clientContext, listOf(WEBSOCKET_AGENT), NrtsConfig(), clLogger),
        )
}
