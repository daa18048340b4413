package com.netflix.games.social

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile

/**
 * The social calls the game makes, for the current player: friends, blocks, presence, friend
 * requests and the SDK's social panels. [SocialServiceImpl] checks the player and the features
 * and reports each call; the game's [SocialApi] runs on it through [SocialApiDataSource].
 */
interface SocialService {
    fun addSocialEventHandler(p0: SocialEventHandler)

    fun removeSocialEventHandler(p0: SocialEventHandler)

    suspend fun showSocialPlayerPanel(userId: String)

    suspend fun showReportPlayerPanel(userId: String)

    suspend fun showBlockPlayerPanel(userId: String)

    suspend fun getBlockedPlayers(): NetflixResult<List<Profile>>

    suspend fun getFriends(): NetflixResult<List<Profile>>

    suspend fun getPresence(userId: List<String>): NetflixResult<Map<String, PresenceInfoResult>>

    /** Sends a friend request; the result holds the server's id for the request. */
    suspend fun addFriend(userId: String): NetflixResult<String>
}
