/*
 * Fetches one other player's record on behalf of the current player, caches it and returns it as a
 * UI model. The request runs on the IO dispatcher, and any returned entry is stored through
 * insertServerEntry before mapping, so the database is updated even if the caller ignores the
 * result.
 */
package com.netflix.games.social.repository

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialNetworkService
import com.netflix.games.social.ui.models.SocialPlayerModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SocialPlayerLookup(
	private val context: Context,
	private val userAgent: UserAgent?,
	private val databaseManager: SocialDatabaseManager,
	private val networkService: SocialNetworkService,
) {

	suspend fun fetchPlayer(targetPlayerId: String): NetflixResult<SocialPlayerModel> {
		val currentPlayer = userAgent?.currentPlayerId
		// Only the current player id is needed here; without it no request is made and error -3 is
		// returned.
		return if (currentPlayer != null) {
			withContext(Dispatchers.IO) {
				val networkResult = networkService.fetchFriend(
					currentPlayer,
					targetPlayerId
				)
				// A failed fetch writes nothing, so any earlier cached row for that player stays.
				networkResult.data?.let { entry ->
					databaseManager.insertServerEntry(entry)
				}
				SocialPlayerMapper.mapOne(networkResult)
			}
		} else {
			Log.error(
				"OperationGetIncomingInvites",
				"Profile ucid not found when attempting to get my friends"
			)
			NetflixResult.withError(-3, "Profile ucid not found")
		}
	}
}
