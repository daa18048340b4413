package com.netflix.games.discovery.uiInfra.c

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Creates a [DiscoveryRepo] backed by the Discovery UI agent of the registered game features agent.
 */
object DiscoveryRepoProvider {

    /**
     * The non-null cast throws if the platform, the agent provider or the named agent is missing,
     * so this never returns a repository built on null.
     */
    @JvmStatic
    fun create(): DiscoveryRepo =
        (NetflixPlatformProvider.netflixPlatformProperty?.agentProvider?.getAgent("GameFeaturesAgent") as GameFeaturesAgent)
            .discoveryUiAgent
            .let { GameDiscoveryRepo(it) }
}
