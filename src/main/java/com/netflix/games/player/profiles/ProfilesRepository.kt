package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** Other players' public profiles, the server-side language of the current one, and profile events. */
interface ProfilesRepository {
    suspend fun getProfiles(playerIds: Set<String>): NetflixResult<Map<String, ProfileResult>>

    suspend fun resetPreferredLanguage(): NetflixResult<String>

    suspend fun setPreferredLanguage(language: String): NetflixResult<String>

    fun register(handler: ProfileEventHandler)

    fun unregister(handler: ProfileEventHandler)
}
