package com.netflix.games.social.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.toTokenResource
import com.netflix.games.social.ui.models.SocialPlayerModel

/**
 * Data takes precedence over error, so a result carrying both maps as success. With neither, both
 * methods return -1 "Unknown error". For example, 3 entries with one missing a name give a
 * success holding 2 models, and an empty list is still a success.
 */
object SocialPlayerMapper {

	// Entries without a name are dropped before mapping; one without an avatar stays (avatarUrl null)
	fun mapList(networkResult: NetflixResult<List<SocialPlayerServerEntry>>): NetflixResult<List<SocialPlayerModel>> =
		networkResult.data
			?.filter { it.handle != null }
			?.map { mapEntry(it) }
			?.let { NetflixResult.withData(it) }
			?: networkResult.error?.let {
				NetflixResult.withError(it.code, it.message)
			}
			?: NetflixResult.withError(-1, "Unknown error")

	/**
	 * Unlike mapList, a single entry is mapped even when its name is null.
	 */
	fun mapOne(networkResult: NetflixResult<SocialPlayerServerEntry>): NetflixResult<SocialPlayerModel> =
		networkResult.data
			?.let { mapEntry(it) }
			?.let { NetflixResult.withData(it) }
			?: networkResult.error?.let {
				NetflixResult.withError(it.code, it.message)
			}
			?: NetflixResult.withError(-1, "Unknown error")

	private fun mapEntry(serverEntry: SocialPlayerServerEntry): SocialPlayerModel =
		SocialPlayerModel(
			id = serverEntry.ucid,
			handle = serverEntry.handle,
			avatarUrl = serverEntry.avatarUrl,
			socialRelationship = serverEntry.socialRelationship,
			status = serverEntry.presence.toTokenResource(),
			socialEvidences = serverEntry.socialEvidences,
			presenceAppTitle = serverEntry.presenceAppTitle,
			presenceAppId = serverEntry.presenceAppId,
			blockedTimestamp = serverEntry.playerBlockedTimestamp
		)
}
