package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** A [ProfilesClient] that reads the current profile and sets its preferred language. */
interface ProfileSource : ProfilesClient {
    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    fun setPreferredLanguage(language: String)

    override fun currentProfile(): NetflixResult<CurrentProfile> = getCurrentProfile()

    override fun storeLanguage(language: String) = setPreferredLanguage(language)
}
