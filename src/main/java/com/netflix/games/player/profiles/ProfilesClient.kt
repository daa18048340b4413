package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** The current profile as this device knows it, and the language stored for it. */
interface ProfilesClient {
    fun currentProfile(): NetflixResult<CurrentProfile>

    fun storeLanguage(language: String)
}
