/*
 * The game's social calls as suspending functions: fetches return a NetflixResult instead of
 * taking a callback, while registering and unregistering handlers stay plain calls.
 */
package com.netflix.games.social

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile

/** What [SocialApiImpl] runs the game's social calls on. */
interface SocialRepository {
    suspend fun getBlocks(): NetflixResult<List<Profile>>

    suspend fun getFriends(): NetflixResult<List<Profile>>

    suspend fun getPresenceInfo(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>>

    fun registerEventHandler(eventHandler: SocialEventHandler)

    fun unregisterEventHandler(eventHandler: SocialEventHandler)

    /**
     * In SocialApiDataSource this fails with code -3 when no player is selected and -9 when social
     * is off, before any server call.
     */
    suspend fun removeFriend(profileId: String): NetflixResult<String>

    suspend fun showBlockPlayerModal(playerId: String)

    suspend fun showReportPlayerModal(playerId: String)

    suspend fun showSocialModal(playerId: String)
}
