package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest
import kotlinx.coroutines.flow.Flow

/**
 * What the social screens read and change (SocialRepoImpl): the current profile, the friend,
 * request and block lists of the social store with their counts, player lookups, friend operations,
 * notifications, online visibility and the web view's sign-in token.
 */
interface SocialRepo {
    fun currentUserProfile(): UserProfile?

    fun playerHandle(): String

    fun incomingRequestCountFlow(): Flow<Int>

    fun friendsFlow(): Flow<List<SocialPlayer>>

    fun notificationsFlow(): Flow<List<SocialNotification>>

    fun onlineFriendCountFlow(): Flow<Int>

    fun outgoingRequestsFlow(): Flow<List<SocialPlayer>>

    fun blockedPlayersFlow(): Flow<List<SocialPlayer>>

    fun incomingRequestsFlow(): Flow<List<SocialPlayer>>

    suspend fun fetchBlockedPlayers(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchOutgoingRequests(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchIncomingRequests(): NetflixResult<List<SocialPlayer>>

    suspend fun findPlayerByHandle(id: String): NetflixResult<SocialPlayer>

    suspend fun getPlayerProfile(id: String): NetflixResult<SocialPlayer>

    suspend fun reportPlayer(request: PlayerReport): NetflixResult<SocialOperationResult>

    suspend fun blockPlayer(operationId: String): NetflixResult<SocialOperationResult>

    suspend fun declineFriendRequest(operationId: String): NetflixResult<SocialOperationResult>

    suspend fun acceptFriendRequest(operationId: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(operationId: String): NetflixResult<SocialOperationResult>

    suspend fun sendFriendRequest(operationId: String): NetflixResult<SocialOperationResult>

    suspend fun fetchNotifications(): List<SocialNotification>

    suspend fun markNotificationsSeen(request: List<SocialNotification>)

    suspend fun cancelFriendRequest(id: String): NetflixResult<SocialOperationResult>

    /** The current game's id from the SDK config; null while unknown. */
    suspend fun fetchCurrentGameId(): Int?

    suspend fun updateOnlineVisibility(setting: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>

    fun cachedOnlineVisibility(): OnlineVisibilitySetting?

    suspend fun fetchOnlineVisibility(): NetflixResult<OnlineVisibilitySetting>

    suspend fun createWebViewAutoLoginToken(): CreateAutoLoginTokenRequest.Result

    suspend fun unblockPlayer(id: String): NetflixResult<SocialOperationResult>

    // The same calls under the names the list view models use.

    /** The game-play session the screens' events are logged under. */
    fun sessionId(): String = NetflixPlatformProvider.gamePlaySessionId.orEmpty()

    suspend fun fetchProfile(id: String): NetflixResult<SocialPlayer> = getPlayerProfile(id)

    suspend fun sendInvite(id: String): NetflixResult<SocialOperationResult> = sendFriendRequest(id)

    suspend fun acceptInvite(id: String): NetflixResult<SocialOperationResult> = acceptFriendRequest(id)

    suspend fun declineInvite(id: String): NetflixResult<SocialOperationResult> = declineFriendRequest(id)

    fun getFriends(): Flow<List<SocialPlayer>> = friendsFlow()

    fun getIncomingInvites(): Flow<List<SocialPlayer>> = incomingRequestsFlow()

    suspend fun fetchIncomingInvites(): NetflixResult<List<SocialPlayer>> = fetchIncomingRequests()

    /** The friends list puts friends in this game (its id) first. */
    suspend fun getFriendsSortOrder(): Int? = fetchCurrentGameId()

    /** The blocked players. */
    fun observePlayers(): Flow<List<SocialPlayer>> = blockedPlayersFlow()

    suspend fun refreshPlayers(): NetflixResult<List<SocialPlayer>> = fetchBlockedPlayers()

    /** The players suggested as friends, as the social store holds them. */
    val suggestedFriends: Flow<List<SocialPlayer>>

    /** Asks the server for the suggested friends and stores them. */
    suspend fun fetchSuggestedFriends(): NetflixResult<List<SocialPlayer>>

    // The calls under the names the add-friends view model uses.

    fun currentProfile(): UserProfile? = currentUserProfile()

    suspend fun findPlayer(handle: String): NetflixResult<SocialPlayer> = findPlayerByHandle(handle)

    /** The add-friends screen's content: the suggested friends. */
    suspend fun refresh(): NetflixResult<List<SocialPlayer>> = fetchSuggestedFriends()
}
