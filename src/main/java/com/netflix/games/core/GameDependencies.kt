package com.netflix.games.core

import android.content.Context
import com.netflix.games.PlatformGamesApiClient
import com.netflix.games.api.GamesApiClient
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * What the game features (achievements, social) share: the app's context and the platform's
 * GraphQL client, looked up per request since the network agent builds it when it initializes.
 */
class GameDependencies(val context: Context) {
    fun gamesApiClient(): GamesApiClient =
        PlatformGamesApiClient(
            checkNotNull(NetflixPlatformProvider.netflixPlatformProperty) { "No platform" },
        )
}
