/*
 * Keeps the current player's blocked list in the local social database in step with the server and
 * exposes it to callers. Sync and get both fetch through the network client at the configured
 * endpoint and store any returned data under the BLOCKED relationship. The flow reads that
 * relationship back from the database manager. Each entry point depends on the user agent's
 * current player id and degrades differently without one.
 */
package com.netflix.games.social.operation

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.config.FeatureSwitch
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OperationBlockedPlayers(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val socialDatabaseManager: SocialDatabaseManager,
    private val network: SocialNetworkClient,
    private val endpoint: String,
    private val featureSwitch: FeatureSwitch
) {

    suspend fun syncBlockedPlayers() {
        // Without a current player id the sync silently does nothing.
        userAgent?.currentPlayerId?.let { ucid ->
            storeBlockedPlayers(ucid, context, socialDatabaseManager, network)
        }
    }

    private suspend fun storeBlockedPlayers(
        ucid: String, ctx: Context,
        db: SocialDatabaseManager, net: SocialNetworkClient
    ) {
        // Syncing is skipped entirely while the feature is switched off
        if (!featureSwitch.isEnabled()) return
        // When the result carries no data nothing is written, so previously stored blocked players
        // stay as they were.
        val result = net.fetchBlockedPlayers(ucid, endpoint)
        val data = result.data
        if (data != null) {
            db.insertServerList(ucid, data, SocialRelationship.BLOCKED)
        }
    }

    /**
     * Unlike sync, this path ignores the feature switch; the caller receives the mapped network
     * result even when nothing was stored.
     */
    suspend fun getBlockedPlayers(): NetflixResult<List<SocialPlayer>> {
        val ucid = userAgent?.currentPlayerId
        if (ucid == null) {
            Log.e("OperationBlockedPlayers", "Profile ucid not found when attempting to get blocked players")
            return NetflixResult.withError(-3, "Profile ucid not found")
        }
        // Both the network fetch and the database write run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val result = network.fetchBlockedPlayers(ucid, endpoint)
            result.data?.let { socialDatabaseManager.insertServerList(ucid, it, SocialRelationship.BLOCKED) }
            SocialPlayerMapper.fromResult(result)
        }
    }

    fun blockedPlayersFlow(): Flow<List<SocialPlayer>> {
        // With no player id the flow emits a single empty list instead of failing.
        return userAgent?.currentPlayerId?.let { ucid ->
            socialDatabaseManager.getSocialPlayersFlow(ucid, SocialRelationship.BLOCKED)
        } ?: flowOf(emptyList())
    }

    companion object
}
