package com.netflix.games.discovery.uiInfra.manager

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.games.discovery.uiInfra.c.UiAgentImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The discovery feature as the game features agent starts it: its discovery UI agent
 * ([UiAgentImpl]) keeps the user agent the discovery screens ask for the current profile, and the
 * repository their data comes from, sending through that user's GraphQL client.
 */
class DiscoveryManager(private val agent: UiAgentImpl = UiAgentImpl()) : DiscoveryUiAgent by agent {
    suspend fun initialize(user: UserAgent) {
        agent.initialize(user)
        Log.d("nf_discoveryManager", "initialized")
    }
}
