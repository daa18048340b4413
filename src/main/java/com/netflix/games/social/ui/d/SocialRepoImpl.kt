/*
 * Implements SocialRepo almost entirely by forwarding to the SocialDataSource, and keeps no state
 * except a cached game id. Count flows wrap the source's list flows in SizeFlow or CountingFlow,
 * so the counts update whenever the lists do. Notification calls first check the data source's
 * enabled flag and fall back to empty results. Visibility is translated between the UI
 * OnlineVisibilitySetting and the network OnlineVisibility type. UserAgent supplies the current
 * profile and the auto-login token.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SocialRepoImpl(
    private val repo: SocialDataSource,
    private val configAgent: SdkConfigAgent,
    private val userAgent: UserAgent
) : SocialRepo {
    /**
     * Holds the game id from fetchCurrentGameId; null means either not fetched yet or the last
     * lookup gave no id.
     */
    private var cachedCount: Int? = null

    override fun currentUserProfile(): UserProfile? {
        return userAgent.currentProfile
    }

    override fun playerHandle(): String {
        return repo.playerHandle()
    }

    override fun incomingRequestCountFlow(): Flow<Int> {
        // Each incoming-request list becomes its size, so a list of 3 requests emits 3.
        return SizeFlow(repo.incomingRequestsFlow())
    }

    override fun friendsFlow(): Flow<List<SocialPlayer>> {
        return repo.friendsFlow()
    }

    override fun notificationsFlow(): Flow<List<SocialNotification>> {
        // The enabled flag is read when this method is called, not when the flow is collected.
        // repo must be a SocialDataSourceImpl here, or the cast throws ClassCastException.
        return if ((repo as SocialDataSourceImpl).isNotificationsEnabled()) {
            (repo as SocialDataSourceImpl).notificationsFlow()
        } else {
            // emptyFlow completes at once without emitting, so collectors see no notifications
            // rather than an error.
            emptyFlow()
        }
    }

    override fun onlineFriendCountFlow(): Flow<Int> {
        // Counts only friends whose presence is Available, so 5 friends with 2 Available emit 2.
        return CountingFlow(repo.friendsFlow())
    }

    override fun outgoingRequestsFlow(): Flow<List<SocialPlayer>> {
        return repo.outgoingRequestsFlow()
    }

    override fun blockedPlayersFlow(): Flow<List<SocialPlayer>> {
        return repo.blockedPlayersFlow()
    }

    override fun incomingRequestsFlow(): Flow<List<SocialPlayer>> {
        return repo.incomingRequestsFlow()
    }

    override suspend fun fetchBlockedPlayers(): NetflixResult<List<SocialPlayer>> {
        return repo.fetchBlockedPlayers()
    }

    override suspend fun fetchOutgoingRequests(): NetflixResult<List<SocialPlayer>> {
        return repo.fetchOutgoingRequests()
    }

    override suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>> {
        return repo.fetchFriends()
    }

    override suspend fun fetchIncomingRequests(): NetflixResult<List<SocialPlayer>> {
        return repo.fetchIncomingRequests()
    }

    override suspend fun findPlayerByHandle(id: String): NetflixResult<SocialPlayer> {
        return repo.findPlayerByHandle(id)
    }

    override suspend fun getPlayerProfile(id: String): NetflixResult<SocialPlayer> {
        return repo.getPlayerProfile(id)
    }

    override suspend fun reportPlayer(request: PlayerReport): NetflixResult<SocialOperationResult> {
        return repo.reportPlayer(request)
    }

    override suspend fun blockPlayer(operationId: String): NetflixResult<SocialOperationResult> {
        return repo.blockPlayer(operationId)
    }

    override suspend fun unblockPlayer(id: String): NetflixResult<SocialOperationResult> {
        return repo.unblockPlayer(id)
    }

    override suspend fun declineFriendRequest(operationId: String): NetflixResult<SocialOperationResult> {
        return repo.declineFriendRequest(operationId)
    }

    override suspend fun acceptFriendRequest(operationId: String): NetflixResult<SocialOperationResult> {
        return repo.acceptFriendRequest(operationId)
    }

    override suspend fun removeFriend(operationId: String): NetflixResult<SocialOperationResult> {
        return repo.removeFriend(operationId)
    }

    override suspend fun sendFriendRequest(operationId: String): NetflixResult<SocialOperationResult> {
        return repo.sendFriendRequest(operationId)
    }

    override suspend fun fetchNotifications(): List<SocialNotification> {
        // Uses the same enabled check and cast requirement as notificationsFlow, but evaluates
        // them on each fetch.
        return if ((repo as SocialDataSourceImpl).isNotificationsEnabled()) {
            (repo as SocialDataSourceImpl).fetchNotifications()
        } else {
            emptyList()
        }
    }

    override suspend fun markNotificationsSeen(request: List<SocialNotification>) {
        repo.markNotificationsSeen(request)
    }

    override suspend fun cancelFriendRequest(id: String): NetflixResult<SocialOperationResult> {
        return repo.cancelFriendRequest(id)
    }

    // The value is kept after the first successful lookup.
    override suspend fun fetchCurrentGameId(): Int? {
        // A null lookup result is stored as null, so the next call queries the config agent again
        // instead of reusing it.
        if (cachedCount != null)
            return cachedCount
        val status = configAgent.fetchCurrentPlatformGame()
        // status may be null, in which case gameId is not read and null is returned.
        val metric = status?.gameId
        cachedCount = metric
        return metric
    }

    override suspend fun updateOnlineVisibility(setting: OnlineVisibilitySetting): NetflixResult<SocialOperationResult> {
        // The when has no else branch, so it must cover every setting; a new setting will not
        // compile until it is mapped here.
        val visibility = when (setting) {
            OnlineVisibilitySetting.ONLY_YOU -> OnlineVisibility.YOU
            OnlineVisibilitySetting.ONLY_FRIENDS -> OnlineVisibility.FRIENDS
        }
        return repo.updateOnlineVisibility(visibility)
    }

    override fun cachedOnlineVisibility(): OnlineVisibilitySetting? {
        // Passes the data source's cached visibility through fromVisibility without suspending.
        return OnlineVisibilitySetting.fromVisibility(repo.cachedOnlineVisibility())
    }

    override suspend fun fetchOnlineVisibility(): NetflixResult<OnlineVisibilitySetting> {
        val networkResult = repo.fetchOnlineVisibility()
        val serverVisibility = networkResult.data
        // A setting is returned only when the response has data and fromVisibility maps it;
        // otherwise control falls through to the error path.
        val visibility = serverVisibility?.let {
           OnlineVisibilitySetting.fromVisibility(it)
        }
        visibility?.let {
            return NetflixResult.withData(it)
        }
        // The network error is passed on when present; a response with neither usable data nor an
        // error becomes error -1.
        return networkResult.error?.let {
            NetflixResult.withError(it)
        } ?: NetflixResult.withError(-1)
    }

    override suspend fun createWebViewAutoLoginToken(): CreateAutoLoginTokenRequest.Result {
        // A new request is built on each call, using the WEBVIEW_MOBILE_GAME auth type, and
        // nothing is cached.
        val autoLoginServices = CreateAutoLoginTokenRequest(userAgent, AuthType.WEBVIEW_MOBILE_GAME)
        val result = autoLoginServices.fetchToken()
        Log.d(TAG, "createWebViewAutoLoginToken  Response $result")
        return result
    }

    override val suggestedFriends: Flow<List<SocialPlayer>>
        get() = repo.suggestedFriendsFlow()

    override suspend fun fetchSuggestedFriends(): NetflixResult<List<SocialPlayer>> {
        return repo.fetchSuggestedFriends()
    }

    companion object {
        private const val TAG = "SocialRepoImpl"
    }
}
