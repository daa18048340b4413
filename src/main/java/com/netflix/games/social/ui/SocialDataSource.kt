package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import kotlinx.coroutines.flow.Flow

/**
 * The current player's social graph as the social screens read and change it (through
 * SocialRepoImpl): lists kept in the social store and refreshed from the server, player lookups
 * and friend operations.
 */
interface SocialDataSource {
    /** The current player's public handle; empty while none is known. */
    fun playerHandle(): String

    fun friendsFlow(): Flow<List<SocialPlayer>>

    fun incomingRequestsFlow(): Flow<List<SocialPlayer>>

    fun outgoingRequestsFlow(): Flow<List<SocialPlayer>>

    fun blockedPlayersFlow(): Flow<List<SocialPlayer>>

    suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchIncomingRequests(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchOutgoingRequests(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchBlockedPlayers(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchSuggestedFriends(): NetflixResult<List<SocialPlayer>>

    /** The suggested friends the store holds for the current player. */
    fun suggestedFriendsFlow(): Flow<List<SocialPlayer>>

    suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialPlayer>

    suspend fun getPlayerProfile(playerId: String): NetflixResult<SocialPlayer>

    suspend fun sendFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun acceptFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun declineFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun cancelFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun blockPlayer(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun unblockPlayer(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun reportPlayer(report: PlayerReport): NetflixResult<SocialOperationResult>

    suspend fun markNotificationsSeen(notifications: List<SocialNotification>)

    suspend fun updateOnlineVisibility(visibility: OnlineVisibility): NetflixResult<SocialOperationResult>

    /** The visibility last read from or written to the server; null before either. */
    fun cachedOnlineVisibility(): OnlineVisibility?

    suspend fun fetchOnlineVisibility(): NetflixResult<OnlineVisibility>
}
