/*
 * Loads the current player's incoming invites from the social network service, caches them in the
 * social database under the INCOMING_INVITE relationship, and exposes them either as a one-shot
 * mapped result or as a database-backed flow. Both fetch paths first read the player id from the
 * user agent and stop when it is absent.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.features.SocialFeatureFlags
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialNetworkService
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class GetIncomingInvitesOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val network: SocialNetworkService,
    private val featureFlags: SocialFeatureFlags
) {
    companion object {}

    suspend fun fetchIncomingInvites(): NetflixResult<List<SocialPlayer>> {

        // A missing user agent or player id ends the call with error code -3 before any network or
        // database work.
        val playerId = userAgent?.currentPlayerId ?: run {
            Log.e(
                "OperationGetIncomingInvites",
                "Profile ucid not found when attempting to get incoming invites"
            )
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        return withContext(Dispatchers.IO) {
            val networkResult = network.getIncomingInvites(playerId)
            // Only non-null data is written, so a failed request leaves the cached list untouched;
            // the full network result, error included, still goes to the mapper.
            networkResult.data?.let { incomingInvites ->
                database.insertServerList(
                    playerId,
                    incomingInvites,
                    SocialRelationship.INCOMING_INVITE
                )
            }
            SocialPlayerMapper.mapList(networkResult)
        }
    }

    /**
     * Gives the caller nothing back: a missing player id is a silent return, and the work runs on
     * the caller's dispatcher rather than IO.
     */
    suspend fun refreshIncomingInvites() {

        val playerId = userAgent?.currentPlayerId ?: run {
            return
        }

        storeIncomingInvites(playerId, context, database, network)
    }

    private suspend fun storeIncomingInvites(
        playerId: String,
        context: Context,
        database: SocialDatabaseManager,
        network: SocialNetworkService
    ) {
        // Unlike fetchIncomingInvites, this path is gated on the feature flag; when it is off, no
        // request is made and nothing is stored.
        if (!featureFlags.isEnabled()) return
        val incomingInvitesResult = network.getIncomingInvites(playerId)
        incomingInvitesResult.data?.let { incomingInvites ->
            database.insertServerList(
                playerId,
                incomingInvites,
                SocialRelationship.INCOMING_INVITE
            )
        }
    }

    /**
     * Emits one empty list and completes when no player id is available; otherwise it mirrors the
     * database query for this player's incoming invites.
     */
    fun incomingInvitesFlow(): Flow<List<SocialPlayer>> {
        return userAgent?.currentPlayerId?.let { playerId ->
            database.getSocialPlayersFlow(playerId, SocialRelationship.INCOMING_INVITE)
        } ?: flowOf(emptyList())
    }

}
