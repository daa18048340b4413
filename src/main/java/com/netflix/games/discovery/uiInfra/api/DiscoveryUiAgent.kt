package com.netflix.games.discovery.uiInfra.api

import com.netflix.games.discovery.config.DiscoveryConfig
import com.netflix.games.discovery.query.BillboardQuery
import com.netflix.games.discovery.repository.GamesRepository
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Dependencies provided to the discovery UI.
 */
interface DiscoveryUiAgent {
    /**
     * The user agent is null until the discovery feature has been started for a user; the config is always there.
     */
    val userAgent: UserAgent?
    val discoveryConfig: DiscoveryConfig

    /** Where the discovery data comes from. */
    val repository: GamesRepository

    /** The current game's billboard, for the signed-in user's current profile. */
    fun billboardQuery(): BillboardQuery =
        BillboardQuery(checkNotNull(userAgent) { "Discovery not started" }.graphQLRepository, userAgent?.currentProfileGuid)
}
