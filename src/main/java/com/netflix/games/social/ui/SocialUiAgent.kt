package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialModel
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformConnection

/** The social limits of the SDK config under the name the social UI agent takes them by. */
typealias SocialUiConfig = SocialLimits

/**
 * The social UI agent as the social screens use it: the current player's social lists, lookups and
 * friend operations at the server, kept in the social store, and the agent's switches. Each call
 * waits for the user agent; without a current player it answers -3.
 */
interface SocialUiAgent {
    /** A player by id (fetchByReason: the same). */
    suspend fun fetchAll(userId: String): NetflixResult<SocialModel>

    suspend fun fetchByReason(userId: String): NetflixResult<SocialModel>

    /** The player's friends. */
    suspend fun fetchAllRecords(): NetflixResult<List<SocialModel>>

    /** A player by id as the store holds them after a fetch. */
    suspend fun getLatest(userId: String): NetflixResult<SocialModel>

    /** Friend operations: accept, remove, reject, invite, block, unblock the player. */
    suspend fun fetchRecord(userId: String): NetflixResult<SocialOperationResult>

    suspend fun loadPlayer(userId: String): NetflixResult<SocialOperationResult>

    suspend fun handleReason(userId: String): NetflixResult<SocialOperationResult>

    suspend fun addRecord(userId: String): NetflixResult<SocialOperationResult>

    suspend fun sendAction(userId: String): NetflixResult<SocialOperationResult>

    suspend fun fetchByReasonWithState(userId: String): NetflixResult<SocialOperationResult>

    /** Shares the player's game presence with [connection]. */
    suspend fun handleConnection(connection: PlatformConnection): NetflixResult<SocialOperationResult>

    /** Lists: received requests, blocked players, suggested players. */
    suspend fun getPlayers(): NetflixResult<List<SocialModel>>

    suspend fun loadGames(): NetflixResult<List<SocialModel>>

    suspend fun loadRecords(): NetflixResult<List<SocialModel>>

    /** Reports a player. */
    suspend fun updateState(report: ReportPlayerData): NetflixResult<SocialOperationResult>

    suspend fun syncPendingNotifications(list: List<SocialNotification>)

    suspend fun refreshState()

    suspend fun refreshMetrics()

    suspend fun fetchGamePresence(): NetflixResult<PlatformConnection>

    fun connectionInfo(): PlatformConnection?

    fun isAvailable(): Boolean

    fun hasFeature(): Boolean

    fun isEnabled(): Boolean
}
