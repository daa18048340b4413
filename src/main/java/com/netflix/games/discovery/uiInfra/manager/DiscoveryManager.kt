package com.netflix.games.discovery.uiInfra.manager

import com.netflix.games.discovery.config.DiscoveryConfig
import com.netflix.games.discovery.repository.GamesRepository
import com.netflix.games.discovery.repository.GamesRepositoryImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The discovery feature as the game features agent starts it: it keeps the user agent the
 * discovery screens ask for the current profile, and the repository their data comes from,
 * sending through that user's GraphQL client.
 */
class DiscoveryManager : DiscoveryUiAgent {
    @Volatile
    override var userAgent: UserAgent? = null
        private set

    override val repository: GamesRepository = GamesRepositoryImpl()

    /** The discovery screens the SDK config turns on. */
    override val discoveryConfig: DiscoveryConfig
        get() = DiscoveryConfig(
            checkNotNull(NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.getService(SdkConfigAgent::class.java)) {
                "No SDK config"
            },
        )

    suspend fun initialize(user: UserAgent) {
        repository.initialize(user.graphQLRepository)
        userAgent = user
        Log.d("nf_discoveryManager", "initialized")
    }
}
