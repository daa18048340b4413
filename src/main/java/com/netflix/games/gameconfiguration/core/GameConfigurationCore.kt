package com.netflix.games.gameconfiguration.core

import com.netflix.games.NetflixResult
import com.netflix.games.gameconfiguration.client.PlayerConfigRepository

/** Fetches the game configuration for a custom context; the client's [PlayerConfigRepository]. */
interface GameConfigurationCore : PlayerConfigRepository {
    suspend fun fetchConfiguration(customContext: Map<String, String>): NetflixResult<String>

    override suspend fun fetchPlayerConfig(configKeys: Map<String, String>): NetflixResult<String> =
        fetchConfiguration(configKeys)
}
