package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** The legacy gamer profile id and access token of the current profile. */
internal interface LegacyCredentialsSource {
    fun fetchProfileId(): NetflixResult<String>

    fun fetchAccessToken(): NetflixResult<String>
}
