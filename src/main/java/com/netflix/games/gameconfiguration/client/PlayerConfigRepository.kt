package com.netflix.games.gameconfiguration.client

import com.netflix.games.NetflixResult

/** Fetches the player's experimentation config for the game's key/value context. */
interface PlayerConfigRepository {
    suspend fun fetchPlayerConfig(configKeys: Map<String, String>): NetflixResult<String>
}
