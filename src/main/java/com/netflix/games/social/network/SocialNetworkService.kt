package com.netflix.games.social.network

import com.netflix.games.NetflixResult

/** The social server calls the social repositories make. */
interface SocialNetworkService {
    /** The friends of the current player ([playerId], on profile [profileUcid]). */
    suspend fun fetchFriends(profileUcid: String, playerId: String, requestFilter: String): NetflixResult<List<SocialPlayerServerEntry>>

    /** Friend invites the current player ([playerId]) has received. */
    suspend fun getIncomingInvites(playerId: String): NetflixResult<List<SocialPlayerServerEntry>>

    /** The player whose public handle is [handle], as the current player ([playerId]) sees them. */
    suspend fun getPlayerByHandle(playerId: String, handle: String): NetflixResult<SocialPlayerServerEntry>

    /** Players suggested to the current player ([playerId]) as friends. */
    suspend fun getSuggestedFriends(playerId: String): NetflixResult<List<SocialPlayerServerEntry>>

    /** The player [targetPlayerId], as the current player ([playerId]) sees them. */
    suspend fun fetchFriend(playerId: String, targetPlayerId: String): NetflixResult<SocialPlayerServerEntry>
}
