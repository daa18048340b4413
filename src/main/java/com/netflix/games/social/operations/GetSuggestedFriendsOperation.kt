/*
 * Fetches suggested players for the current player from the social network service, stores them in
 * the social database under the SUGGESTED relationship, and returns them mapped to SocialPlayer
 * values. A separate flow reads the stored rows back. The current player id from the user agent
 * keys both the request and the stored rows.
 */
package com.netflix.games.social.operations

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

class GetSuggestedFriendsOperation(
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val network: SocialNetworkService,
    private val featureFlags: SocialFeatureFlags
) {
    companion object {}

    suspend fun fetchSuggestedFriends(): NetflixResult<List<SocialPlayer>> {

        // Fails with code -3 and a logged error when no current player id exists, before any I/O.
        val playerId = userAgent?.currentPlayerId ?: run {
            Log.e(
                "OperationGetSuggestedFriends",
                "Profile ucid not found when attempting to get suggested friends"
            )
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        return withContext(Dispatchers.IO) {
            val networkResult = network.getSuggestedFriends(playerId)
            // A failed request with null data writes nothing, leaving earlier suggestions in the
            // database; the mapper still receives the error result.
            networkResult.data?.let { players ->
                database.insertServerList(
                    playerId,
                    players,
                    SocialRelationship.SUGGESTED
                )
            }
            SocialPlayerMapper.mapList(networkResult)
        }
    }

    /**
     * With no player id this emits one empty list and completes, rather than signalling an error.
     */
    fun suggestedFriendsFlow(): Flow<List<SocialPlayer>> {
        return userAgent?.currentPlayerId?.let { playerId ->
            database.getSocialPlayersFlow(playerId, SocialRelationship.SUGGESTED)
        } ?: flowOf(emptyList())
    }
}
