package com.netflix.games.social.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.RelationshipMapper
import com.netflix.games.social.ui.models.SocialPlayerModel

/**
 * Data takes precedence over error, so a result carrying both maps as success. With neither, both
 * methods return -1 "Unknown error". For example, 3 entries with one missing an avatar give a
 * success holding 2 models, and an empty list is still a success.
 */
object SocialPlayerMapper {

	// Entries without a name or avatar are dropped before mapping
	fun mapList(networkResult: NetflixResult<List<SocialPlayerServerEntry>>): NetflixResult<List<SocialPlayerModel>> =
		networkResult.data
			?.filter { it.name != null && it.avatarUrl != null }
			?.map { mapEntry(it) }
			?.let { NetflixResult.withData(it) }
			?: networkResult.error?.let {
				NetflixResult.withError(it.code, it.message)
			}
			?: NetflixResult.withError(-1, "Unknown error")

	/**
	 * Unlike mapList, a single entry is mapped even when its name or avatar is null.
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
			id = serverEntry.id,
			name = serverEntry.name,
			avatarUrl = serverEntry.avatarUrl,
			relationship = RelationshipMapper.mapRelationship(serverEntry.relationship),
			presence = serverEntry.presence,
			level = serverEntry.level,
			statusText = serverEntry.statusText,
			lastSeen = serverEntry.lastSeen,
			createdAt = serverEntry.createdAt
		)
}
