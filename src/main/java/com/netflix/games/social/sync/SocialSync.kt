package com.netflix.games.social.sync

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.core.GameDependencies
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.AcknowledgeInvitations
import com.netflix.games.social.network.NetworkLogger
import com.netflix.games.social.ui.d.SocialDataSourceImpl
import com.netflix.games.social.ui.models.SocialModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.connection.ConnectionStatus
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.storage.CloudSaveManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * The social UI agent's lists of the current player, each a flow of the social store and a refresh
 * of it from the server (over the social screens' data source, on the agent's store).
 */

/** Refreshes one of the player's lists from the server into the store ([fetch]; nothing with no user agent). */
open class StoreRefresh(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val fetch: suspend SocialDataSourceImpl.() -> NetflixResult<List<SocialModel>>,
) {
    protected fun source(): SocialDataSourceImpl? = userAgent?.let { SocialDataSourceImpl(context, it, database) }

    suspend fun refresh(): NetflixResult<List<SocialModel>>? = source()?.fetch()
}

/** One of the player's lists: its flow in the store ([flow]; empty with no user agent) and its refresh. */
open class StoreList(
    context: Context,
    userAgent: UserAgent?,
    database: SocialDatabaseManager,
    private val flow: SocialDataSourceImpl.() -> Flow<List<SocialModel>>,
    fetch: suspend SocialDataSourceImpl.() -> NetflixResult<List<SocialModel>>,
) : StoreRefresh(context, userAgent, database, fetch) {
    fun observe(): Flow<List<SocialModel>> = source()?.flow() ?: emptyFlow()
}

/** The players whose friend request arrived or who accepted the player's, from the store's notifications. */
class NotificationFlow(
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val networkLogger: NetworkLogger,
    private val settings: GameDependencies,
) {
    fun observe(): Flow<List<SocialModel>> {
        val playerId = userAgent?.currentPlayerId ?: return emptyFlow()
        return database.getNotificationsFlow(playerId).map { notifications -> notifications.map { it.to } }
    }
}

/** The player's friends. */
@Suppress("UNUSED_PARAMETER")
class PlayerFlow(
    context: Context, userAgent: UserAgent?, database: SocialDatabaseManager,
    networkLogger: NetworkLogger, cloudSave: CloudSaveManager, settings: GameDependencies,
) : StoreList(context, userAgent, database, SocialDataSourceImpl::friendsFlow, SocialDataSourceImpl::fetchFriends)

/** The players the player blocked. */
@Suppress("UNUSED_PARAMETER")
class PlayerSetFlow(
    context: Context, userAgent: UserAgent?, database: SocialDatabaseManager,
    networkLogger: NetworkLogger, cloudSave: CloudSaveManager, settings: GameDependencies,
) : StoreList(context, userAgent, database, SocialDataSourceImpl::blockedPlayersFlow, SocialDataSourceImpl::fetchBlockedPlayers)

/** The friend requests the player received. */
@Suppress("UNUSED_PARAMETER")
class RequestsFlow(
    context: Context, userAgent: UserAgent?, database: SocialDatabaseManager,
    networkLogger: NetworkLogger, settings: GameDependencies,
) : StoreList(context, userAgent, database, SocialDataSourceImpl::incomingRequestsFlow, SocialDataSourceImpl::fetchIncomingRequests)

/** The friend requests the player sent, synced from the server into the store. */
@Suppress("UNUSED_PARAMETER")
class SocialEventPipeline(
    context: Context, userAgent: UserAgent?, database: SocialDatabaseManager,
    networkLogger: NetworkLogger, settings: GameDependencies,
) : StoreRefresh(context, userAgent, database, SocialDataSourceImpl::fetchOutgoingRequests)

/** Acknowledges the shown notifications' invitations at the server. */
class NotificationSync(
    private val database: SocialDatabaseManager,
    private val networkLogger: NetworkLogger,
) {
    suspend fun sync(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> {
        val client = networkLogger.repository() ?: return NetflixResult.withError(-3, "no client")
        return AcknowledgeInvitations(client, entries).acknowledge().also {
            Log.d("nf_socialNotificationSync", "acknowledged ${entries.size}: ${it.error ?: "ok"}")
        }
    }
}

/**
 * Whether a real-time event will bring a player's change to the store: an error while the
 * real-time (NRTS) channel is not connected, so the caller applies the change itself.
 */
class PlayerEventHandler(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val networkLogger: NetworkLogger,
) {
    suspend fun check(playerId: String): NetflixResult<String> {
        val nrts = NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.getService(NrtsAgent::class.java)
        val connected = nrts?.getConnectionStatus()?.first() is ConnectionStatus.Connected
        return if (connected) NetflixResult.withData(playerId) else NetflixResult.withError(-7, "no real-time connection")
    }
}
