package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

/**
 * The current player's profile and other players' public profiles. getCurrentProfile answers at
 * once; callbacks are delivered on the main thread.
 */
interface ProfilesApi {
    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>)

    fun registerEventHandler(handler: ProfileEventHandler)

    fun unregisterEventHandler(handler: ProfileEventHandler)

    fun resetPreferredLanguage(callback: Callback<String>)

    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)
}
