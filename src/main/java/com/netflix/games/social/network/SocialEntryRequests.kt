package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

/**
 * Brings the stored entries' presence up to date: one presence query (PlayersPresenceRequest)
 * over their ucids. An entry the server answers for takes its status; the others are kept as they
 * are. No entries gives an empty list without a request.
 */
class RefreshEntriesRequest(private val client: GraphQlClient, private val entries: List<SocialPlayerEntry>?) {
    suspend fun execute(): NetflixResult<List<SocialPlayerEntry>> {
        val list = entries.orEmpty()
        if (list.isEmpty()) return NetflixResult.withData(emptyList())
        val result = PlayersPresenceRequest(client, list.map { it.ucid }).execute()
        val statuses = result.data ?: return NetflixResult.withError(result.error!!)
        return NetflixResult.withData(list.map { entry ->
            val info = statuses[entry.ucid]?.presenceInfo ?: return@map entry
            val changed = info.presenceStatus != entry.presence
            entry.copy(
                presence = info.presenceStatus,
                presenceLatestTimestamp = if (changed && info.presenceStatus == PresenceStatus.ONLINE) System.currentTimeMillis() else entry.presenceLatestTimestamp,
            )
        })
    }
}

/**
 * Reads each stored entry's player again (PlayerByIdRequest, as its profile sees them) and fuses
 * the server's view with the stored row. The first failure is the result.
 */
class ResolveEntriesRequest(private val client: GraphQlClient, private val entries: List<SocialPlayerEntry>?) {
    suspend fun execute(): NetflixResult<List<SocialPlayerEntry>> {
        val resolved = entries.orEmpty().map { entry ->
            val result = PlayerByIdRequest(client, entry.profileUcid, entry.ucid).execute()
            val server = result.data ?: return NetflixResult.withError(result.error!!)
            SocialPlayerEntry.fuseDbAndServerData(server, entry, entry.notificationState)
        }
        return NetflixResult.withData(resolved)
    }
}

/** The player [externalId] as the current player [key] sees them (PlayerByIdRequest). */
class FindPlayerRequest(private val client: GraphQlClient, private val externalId: String?, private val key: String?) {
    suspend fun execute(): NetflixResult<SocialPlayerServerEntry> {
        if (externalId.isNullOrEmpty() || key.isNullOrEmpty()) return NetflixResult.withError(-1, "Missing player id")
        return PlayerByIdRequest(client, key, externalId).execute()
    }
}

/**
 * Looks a player up by handle for the current player [socialProfile] (PlayerByHandleRequest):
 * the handle is [getProfile], else [externalId]. A found player is a one-entry list.
 */
class SearchPlayersRequest(
    private val client: GraphQlClient,
    private val socialProfile: String?,
    private val getProfile: String?,
    private val externalId: String?,
) {
    suspend fun execute(): NetflixResult<List<SocialPlayerServerEntry>> {
        val handle = getProfile?.takeIf { it.isNotBlank() } ?: externalId?.takeIf { it.isNotBlank() }
        if (socialProfile.isNullOrEmpty() || handle == null) return NetflixResult.withError(-1, "Missing player handle")
        val result = PlayerByHandleRequest(client, socialProfile, handle).execute()
        val player = result.data ?: return NetflixResult.withError(result.error!!)
        return NetflixResult.withData(listOf(player))
    }
}
