package com.netflix.games.discovery.uiInfra.api

import com.netflix.games.discovery.config.DiscoveryConfig
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Dependencies provided to the discovery UI.
 */
interface DiscoveryUiAgent {
    /**
     * Both are non-null dependencies the discovery UI reads from this agent.
     */
    val userAgent: UserAgent
    val discoveryConfig: DiscoveryConfig
}
