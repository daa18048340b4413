/*
 * Looks up a single player by handle on behalf of the current player, stores the found player in
 * the social database, and returns it mapped to a SocialPlayer result. The call needs a current
 * player id and does its network and database work on the IO dispatcher.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.features.SocialFeatureFlags
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialNetworkService
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPlayerByHandleOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val network: SocialNetworkService,
    private val featureFlags: SocialFeatureFlags
) {

    suspend fun getPlayerByHandle(handle: String): NetflixResult<SocialPlayer> {

        // No current player id means an error result with code -3 and no request.
        val playerId = userAgent?.currentPlayerId ?: run {
            Log.e(
                "OperationGetIncomingInvites",
                "Profile ucid not found when attempting to get the player by handle"
            )
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        return withContext(Dispatchers.IO) {
            val networkResult = network.getPlayerByHandle(playerId, handle)
            // The player is cached with insertServerEntry, which takes no relationship type,
            // unlike the list inserts elsewhere; null data skips the write.
            networkResult.data?.let { player ->
                database.insertServerEntry(player)
            }
            SocialPlayerMapper.map(networkResult)
        }
    }
}
