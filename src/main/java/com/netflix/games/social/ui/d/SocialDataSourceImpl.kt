/*
 * Serves the social screens for the current player from the social store and keeps that store fed
 * by server calls. List flows come from repositories and operations that share one database and
 * user agent, and each fetch asks the server and fills the store. Each friend operation runs its
 * GraphQL request first. Only a result carrying data changes the stored entry, through applied, on
 * the IO dispatcher. The online visibility last fetched or set is kept in memory. Calls that need
 * the current player id return an error, an empty list or nothing when there is none.
 */
package com.netflix.games.social.ui.d

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.features.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.BlockPlayerRequest
import com.netflix.games.social.network.UnblockPlayerRequest
import com.netflix.games.social.network.FriendOperationRequest
import com.netflix.games.social.network.FriendRelationRequest
import com.netflix.games.social.network.MetricsCollector
import com.netflix.games.social.network.ProfileFetcher
import com.netflix.games.social.network.RejectPlayerInviteRequest
import com.netflix.games.social.network.ReportPlayerRequest
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.network.SocialNetworkServiceImpl
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.UpdateSettingRequest
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.operation.OperationBlockedPlayers
import com.netflix.games.social.operations.FetchOutgoingInvitesOperation
import com.netflix.games.social.operations.GetIncomingInvitesOperation
import com.netflix.games.social.operations.GetPlayerByHandleOperation
import com.netflix.games.social.operations.GetSuggestedFriendsOperation
import com.netflix.games.social.repository.SocialFriendsRepository
import com.netflix.games.social.repository.SocialPlayerLookup
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * The social screens' data: the social store's lists of the current player, refreshed from the
 * server by the social operations, and the friend operations, each applied to the store once the
 * server has taken it. Friends, requests and suggestions follow the friends flag, blocks the
 * blocking flag.
 */
class SocialDataSourceImpl(
    context: Context,
    private val userAgent: UserAgent,
    private val database: SocialDatabaseManager,
    private val featureFlags: () -> SocialFeatureFlags = { SocialFeatureFlags.allEnabled() },
) : SocialDataSource {
    // The gates receive lambdas over featureFlags rather than the flag values themselves. The
    // default featureFlags enables every feature.
    private val friending = FeatureGate { featureFlags().friends.enabled }
    private val blocking = FeatureGate { featureFlags().blocking.enabled }
    // client reads userAgent.graphQLRepository again on every access, while network and apiClient
    // capture it once, at construction.
    private val client get() = userAgent.graphQLRepository
    private val network = SocialNetworkServiceImpl(userAgent.graphQLRepository)
    private val apiClient = SocialApiClient(userAgent.graphQLRepository)

    // All seven helpers share this database and user agent. outgoing and blocked use apiClient,
    // the others use network, and lookup is the only one built without a gate.
    private val friends = SocialFriendsRepository(context, userAgent, database, network, "", friending)
    private val incoming = GetIncomingInvitesOperation(context, userAgent, database, network, friending)
    private val outgoing = FetchOutgoingInvitesOperation(context, userAgent, database, apiClient, friending)
    private val suggested = GetSuggestedFriendsOperation(userAgent, database, network, friending)
    private val byHandle = GetPlayerByHandleOperation(context, userAgent, database, network, friending)
    private val lookup = SocialPlayerLookup(context, userAgent, database, network)
    private val blocked = OperationBlockedPlayers(context, userAgent, database, apiClient, "", blocking)

    // Null until fetchOnlineVisibility succeeds or updateOnlineVisibility gets data back. It is
    // not persisted, so every new instance starts at null.
    private var visibility: OnlineVisibility? = null

    // With no current profile, the handle is empty rather than null.
    override fun playerHandle(): String = userAgent.currentProfile?.fullHandle.orEmpty()

    override fun friendsFlow(): Flow<List<SocialPlayer>> = friends.friendsFlow()

    override fun incomingRequestsFlow(): Flow<List<SocialPlayer>> = incoming.incomingInvitesFlow()

    // Outgoing requests are read straight from the store by relationship, unlike the other flows,
    // which come from their operations.
    override fun outgoingRequestsFlow(): Flow<List<SocialPlayer>> = playersFlow(SocialRelationship.OUTGOING_INVITE)

    override fun blockedPlayersFlow(): Flow<List<SocialPlayer>> = blocked.blockedPlayersFlow()

    override suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>> = friends.getFriends()

    override suspend fun fetchIncomingRequests(): NetflixResult<List<SocialPlayer>> = incoming.fetchIncomingInvites()

    /** Sent invitations are synced into the store, then read back from it. */
    override suspend fun fetchOutgoingRequests(): NetflixResult<List<SocialPlayer>> {
        // Without a current player id nothing is synced, and error -3 is returned.
        userAgent.currentPlayerId ?: return NetflixResult.withError(-3, "Profile ucid not found")
        // The sync's return value is not checked. The read that follows returns whatever the store
        // holds, so a sync that does not throw still yields the stored invites.
        withContext(Dispatchers.IO) { outgoing.syncOutgoingInvites() }
        // first() takes a single emission from the flow, the store's current list, instead of
        // collecting it.
        return NetflixResult.withData(outgoingRequestsFlow().first())
    }

    override suspend fun fetchBlockedPlayers(): NetflixResult<List<SocialPlayer>> = blocked.getBlockedPlayers()

    override suspend fun fetchSuggestedFriends(): NetflixResult<List<SocialPlayer>> = suggested.fetchSuggestedFriends()

    override fun suggestedFriendsFlow(): Flow<List<SocialPlayer>> = suggested.suggestedFriendsFlow()

    override suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialPlayer> = byHandle.getPlayerByHandle(handle)

    override suspend fun getPlayerProfile(playerId: String): NetflixResult<SocialPlayer> = lookup.fetchPlayer(playerId)

    /** A sent request shows in the store once the sent invitations are synced again (on IO: the store is Room). */
    override suspend fun sendFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        FriendOperationRequest(client, playerId).execute().also { if (it.data != null) withContext(Dispatchers.IO) { outgoing.syncOutgoingInvites() } }

    // Accept, decline, remove, block and unblock all have the same shape: the server request runs
    // first, and applied then changes the stored entry only if the result has data.
    override suspend fun acceptFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        applied(FriendRelationRequest(client, playerId).execute(), playerId) { database.acceptIncomingInvite(it) }

    override suspend fun declineFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        applied(RejectPlayerInviteRequest(client, playerId).execute(), playerId) { database.rejectPlayerInvite(it) }

    override suspend fun removeFriend(playerId: String): NetflixResult<SocialOperationResult> =
        applied(ProfileFetcher(client, playerId).fetchProfile(), playerId) { database.removeFriendship(it) }

    /** No request withdraws a sent invitation. */
    override suspend fun cancelFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        NetflixResult.withError(-1, "withdrawing a friend request is not supported")

    override suspend fun blockPlayer(playerId: String): NetflixResult<SocialOperationResult> =
        applied(BlockPlayerRequest(client, playerId).execute(), playerId) { database.blockPlayer(it) }

    override suspend fun unblockPlayer(playerId: String): NetflixResult<SocialOperationResult> =
        applied(UnblockPlayerRequest(client, playerId).execute(), playerId) { database.unblockPlayer(it) }

    /** Reports the player through the report-player mutation (no game label: the screens report outside a game's own flow). */
    override suspend fun reportPlayer(report: PlayerReport): NetflixResult<SocialOperationResult> =
        ReportPlayerRequest(client, report, null).execute()

    // Returns without touching the store when there is no current player or the list is empty.
    override suspend fun markNotificationsSeen(notifications: List<SocialNotification>) {
        val playerId = userAgent.currentPlayerId ?: return
        if (notifications.isNotEmpty()) database.setNotified(playerId, notifications)
    }

    // Notifications follow the friends gate, not a flag of their own.
    fun isNotificationsEnabled(): Boolean = friending.isEnabled()

    // With no current player, the flow emits a single empty list, so collectors still receive a
    // value.
    fun notificationsFlow(): Flow<List<SocialNotification>> =
        userAgent.currentPlayerId?.let { database.getNotificationsFlow(it) } ?: flowOf(emptyList())

    // With no current player, the result is an empty list rather than an error.
    suspend fun fetchNotifications(): List<SocialNotification> =
        userAgent.currentPlayerId?.let { database.getNotifications(it) } ?: emptyList()

    /** The game-presence privacy setting, written by the settings update the social UI agent sends (UpdateGamePresence). */
    override suspend fun updateOnlineVisibility(visibility: OnlineVisibility): NetflixResult<SocialOperationResult> =
        UpdateSettingRequest(client, "GAME_PRESENCE", visibility).execute().also { if (it.data != null) this.visibility = visibility }

    override fun cachedOnlineVisibility(): OnlineVisibility? = visibility

    /** The game-presence setting among the player's privacy settings, read as the social UI agent reads it (fetchGamePresence). */
    override suspend fun fetchOnlineVisibility(): NetflixResult<OnlineVisibility> {
        // All privacy settings come back from one call. The first entry whose type is
        // GAME_PRESENCE supplies the connection value, and the safe call skips null entries.
        val settings = MetricsCollector().apply { attachRepository(client) }.fetchAll()
        // If there is no GAME_PRESENCE entry, the fetch's own error is returned when it has one,
        // and error -1 otherwise. The cached visibility is left unchanged.
        val presence = settings.data?.firstOrNull { it?.type() == "GAME_PRESENCE" }?.connection()
            ?: return settings.error?.let { NetflixResult.withError(it) } ?: NetflixResult.withError(-1)
        // The cache is updated only on a successful read, so cachedOnlineVisibility reflects the
        // last value the server confirmed.
        visibility = presence
        return NetflixResult.withData(presence)
    }

    // Finds the current player's entries with the given relationship. With no current player, the
    // flow emits a single empty list.
    private fun playersFlow(relationship: SocialRelationship): Flow<List<SocialPlayer>> =
        userAgent.currentPlayerId?.let { database.getSocialPlayersFlow(it, relationship) } ?: flowOf(emptyList())

    /** Applies a change the server took to the player's stored entry, when the store has one. */
    private suspend fun applied(
        result: NetflixResult<SocialOperationResult>,
        playerId: String,
        change: suspend (com.netflix.games.social.db.SocialPlayerEntry) -> Unit,
    ): NetflixResult<SocialOperationResult> {
        // The current player is read once. With none, the server result is returned but nothing in
        // the store changes.
        val current = userAgent.currentPlayerId
        // The store writes block, and the screens' view models call from the main thread.
        if (result.data != null && current != null) withContext(Dispatchers.IO) {
            // If the store has no entry for this player pair, the change is skipped and the
            // server's result is still returned.
            database.getSocialPlayerEntry(current, playerId)?.let { change(it) }
        }
        // The server result is returned unchanged whatever happened in the store, so callers see
        // success even when no stored entry was updated.
        return result
    }
}
