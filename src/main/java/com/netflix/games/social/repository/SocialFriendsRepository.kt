/*
 * Keeps a local cache of the current player's connected friends in step with the server and
 * exposes it to callers. getFriends fetches on the IO dispatcher, stores any returned list under
 * CONNECTED and returns the mapped list, while refreshFriends only writes the cache and returns
 * nothing. friendsFlow reads those same database rows, so it reflects whatever either path last
 * stored. Both network paths need a player id and a profile guid from userAgent, and only
 * refreshFriends is skipped while the feature gate is off.
 */
package com.netflix.games.social.repository

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.features.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialNetworkService
import com.netflix.games.social.ui.models.SocialPlayerModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class SocialFriendsRepository(
	private val context: Context,
	private val userAgent: UserAgent?,
	private val databaseManager: SocialDatabaseManager,
	private val networkService: SocialNetworkService,
	private val requestFilter: String,
	private val featureGate: FeatureGate
) {

	suspend fun getFriends(): NetflixResult<List<SocialPlayerModel>> {
		val currentPlayer = userAgent?.currentPlayerId
		val currentProfileUcid = userAgent?.currentProfileGuid

		// Both ids must be present: with a null userAgent or either id null, no request is made,
		// the cache is untouched and error code -3 is returned.
		return if (currentPlayer != null && currentProfileUcid != null) {
			withContext(Dispatchers.IO) {
				val serverResult = networkService.fetchFriends(
					currentProfileUcid,
					currentPlayer,
					requestFilter
				)
				// Only a successful fetch touches the cache, so a failed call keeps the earlier
				// rows. The full server list is stored, while the returned list drops entries with
				// no name.
				val list = serverResult.data
				if (list != null) {
					databaseManager.insertServerList(
						currentPlayer,
						list,
						SocialRelationship.CONNECTED
					)
				}
				// The whole server result is mapped, so a fetch with no data returns its own error
				// and only a result with neither data nor error yields -1.
				SocialPlayerMapper.mapList(serverResult)
			}
		} else {
			Log.error(
				"OperationGetIncomingInvites",
				"Profile ucid not found when attempting to get my friends"
			)
			NetflixResult.withError(-3, "Profile ucid not found")
		}
	}

	fun friendsFlow(): Flow<List<SocialPlayerModel>> {
		val currentPlayer = userAgent?.currentPlayerId
		// Without a player id the flow emits a single empty list and completes instead of watching
		// the database.
		return if (currentPlayer != null)
			databaseManager.getSocialPlayersFlow(
				currentPlayer,
				SocialRelationship.CONNECTED
			)
		else
			flowOf(emptyList())
	}

	/**
	 * Results are seen only through friendsFlow; a missing id or failed fetch returns silently and
	 * leaves the cached rows unchanged.
	 */
	suspend fun refreshFriends() {
		val currentPlayer = userAgent?.currentPlayerId
		val currentProfileUcid = userAgent?.currentProfileGuid

		if (currentPlayer != null && currentProfileUcid != null)
			syncFriends(
				currentProfileUcid,
				currentPlayer,
				context,
				databaseManager,
				networkService,
				requestFilter
			)
	}

	private suspend fun syncFriends(
		currentProfileUcid: String,
		currentPlayer: String,
		context: Context,
		databaseManager: SocialDatabaseManager,
		networkService: SocialNetworkService,
		requestFilter: String
	) {
		// Skip the sync entirely while the feature is turned off
		val friendsFeatureGateIsOff = !featureGate.isEnabled()
		if (friendsFeatureGateIsOff) return

		// This runs on the caller's dispatcher, whereas getFriends switches to IO before fetching.
		val networkResult = networkService.fetchFriends(
			currentProfileUcid,
			currentPlayer,
			requestFilter
		)
		val list = networkResult.data
		if (list != null) {
			databaseManager.insertServerList(
				playerUcid = currentPlayer,
				list = list,
				relationshipType = SocialRelationship.CONNECTED
			)
		}
	}
}
