package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** The current player's profile as [PlayerProfileController] reads and changes it. */
internal interface CurrentProfileManager {
    /** The current player's id, null when no player is current. */
    val currentPlayerId: String?

    /** Lets the player pick a profile; answers the picked one. */
    suspend fun showProfilePicker(): NetflixResult<Profile>

    /** The profile of [profileId]. */
    suspend fun getProfile(profileId: String): NetflixResult<Profile>
}
