package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceParser
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.SocialPlayersPageQuery
import com.netflix.nfgsdk.internal.graphql.data.SocialSummariesQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSocialRelation

/**
 * The error of a failed social request: the first server error decides (-2001 for a size limit,
 * else -7, with its message); without one, -7 for a network failure and -1 for anything else.
 */
private fun <T> failure(e: ApolloException, response: ApolloResponse<*>?): NetflixResult<T> {
    val error = response?.errors?.firstOrNull()
    val code = when {
        error != null -> if (error.extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") -2001 else -7
        e is ApolloNetworkException -> -7
        else -> -1
    }
    return NetflixResult.withError(code, error?.message ?: e.localizedMessage)
}

/** How the social store names the players of each of the current player's lists. */
private val relationships = mapOf(
    NgpSocialRelation.FRIENDS to SocialRelationship.CONNECTED,
    NgpSocialRelation.RECEIVED_INVITATIONS to SocialRelationship.INCOMING_INVITE,
    NgpSocialRelation.SENT_INVITATIONS to SocialRelationship.OUTGOING_INVITE,
    NgpSocialRelation.BLOCKS to SocialRelationship.BLOCKED,
)

/**
 * One page of the current player's players in [relation] (NgpSocialPlayersPage): the players after
 * the entry whose cursor is [pageToken], from the first when it is null or blank. Each entry keeps
 * its cursor as readAt, so the last entry's readAt asks for the next page; a page after the last
 * one is empty. The entries are keyed by the current player's id the server answers with.
 */
internal class PlayersPageRequest(
    private val client: GraphQlClient,
    private val relation: NgpSocialRelation,
    private val pageToken: String?,
) {
    suspend fun execute(): NetflixResult<List<SocialPlayerServerEntry>> {
        var response: ApolloResponse<SocialPlayersPageQuery.Data>? = null
        return try {
            response = client.query(SocialPlayersPageQuery(relation, pageToken?.takeIf { it.isNotBlank() }))
            val owner = response.dataAssertNoErrors.currentPlayer?.onCurrentPlayer
            val page = owner?.page ?: return NetflixResult.withError(-1, "Empty response from server")
            val relationship = relationships.getValue(relation)
            NetflixResult.withData(page.edges.map { edge ->
                val player = edge.player
                val status = PresenceParser.parseStatus(player.presence?.status)
                val since = PresenceParser.parseTimestamp(edge.createdAt?.toString())
                SocialPlayerServerEntry(
                    currentProfileUcid = owner.id,
                    ucid = player.id,
                    socialRelationship = relationship,
                    handle = player.publicIdentity?.handle?.fullHandle,
                    avatarUrl = player.profileIcon?.url,
                    presence = status,
                    presenceLatestTimestamp = PresenceParser.parseStatusTimestamp(status, player.presence?.activeAt?.toString()),
                    presenceAppTitle = player.presence?.app?.game?.title,
                    presenceAppId = player.presence?.app?.game?.gameId,
                    playerConnectedTimestamp = since.takeIf { relationship == SocialRelationship.CONNECTED },
                    playerInviteReceivedTimestamp = since.takeIf { relationship == SocialRelationship.INCOMING_INVITE },
                    playerBlockedTimestamp = since.takeIf { relationship == SocialRelationship.BLOCKED },
                    readAt = edge.cursor,
                )
            })
        } catch (e: ApolloException) {
            failure(e, response)
        }
    }
}

/** A page of the current player's friends, after [pageToken] (see PlayersPageRequest). */
class ListPlayersRequest(private val client: GraphQlClient, private val pageToken: String?) {
    suspend fun execute(): NetflixResult<List<SocialPlayerServerEntry>> =
        PlayersPageRequest(client, NgpSocialRelation.FRIENDS, pageToken).execute()
}

/** A page of the friend invitations the current player has received, after [pageToken]. */
class LoadPlayersRequest(private val client: GraphQlClient, private val pageToken: String?) {
    suspend fun execute(): NetflixResult<List<SocialPlayerServerEntry>> =
        PlayersPageRequest(client, NgpSocialRelation.RECEIVED_INVITATIONS, pageToken).execute()
}

/**
 * A page, after [pageToken], of the current player's list that the relationship named [key] stands
 * for (CONNECTED, INCOMING_INVITE, OUTGOING_INVITE or BLOCKED); any other key is refused.
 */
class QueryPlayersRequest(
    private val client: GraphQlClient,
    private val pageToken: String?,
    private val key: String?,
) {
    suspend fun execute(): NetflixResult<List<SocialPlayerServerEntry>> {
        val relation = relationships.entries.firstOrNull { it.value.name == key }?.key
            ?: return NetflixResult.withError(-1, "Unknown relationship $key")
        return PlayersPageRequest(client, relation, pageToken).execute()
    }
}

/** The players suggested to the current player [key] as friends (SocialPlayerFetcher). */
class FetchPlayersRequest(private val client: GraphQlClient, private val key: String?) {
    suspend fun execute(): NetflixResult<List<SocialPlayerServerEntry>> {
        if (key.isNullOrEmpty()) return NetflixResult.withError(-1, "Missing player id")
        return SocialPlayerFetcher(client, key).fetchPlayers()
    }
}

/** How many players the current player has in each list (NgpSocialSummaries). */
class FetchSummariesRequest(private val client: GraphQlClient) {
    suspend fun execute(): NetflixResult<List<SocialSummariesQuery.Summary>> {
        var response: ApolloResponse<SocialSummariesQuery.Data>? = null
        return try {
            response = client.query(SocialSummariesQuery())
            val summaries = response.dataAssertNoErrors.currentPlayer?.onCurrentPlayer?.socialSummaries
                ?: return NetflixResult.withError(-1, "Empty response from server")
            NetflixResult.withData(summaries)
        } catch (e: ApolloException) {
            failure(e, response)
        }
    }
}

/**
 * Gives the current player [key] the public handle [value] (upiSetHandle, through
 * SetHandleMutation); the result is the player with the handle the server set. A handle the server
 * refuses gives -1 with the server's error type.
 */
class UpdatePlayerRequest(private val client: GraphQlClient, private val key: String?, private val value: String?) {
    suspend fun execute(): NetflixResult<SocialPlayerServerEntry> {
        if (key.isNullOrEmpty() || value.isNullOrEmpty()) return NetflixResult.withError(-1, "Missing player id or handle")
        var response: ApolloResponse<SetHandleMutation.Data>? = null
        return try {
            response = client.mutate(SetHandleMutation(value))
            val result = response.dataAssertNoErrors.setHandle
                ?: return NetflixResult.withError(-1, "Empty response from server")
            val handle = result.onOk?.handle?.fullHandle
                ?: return NetflixResult.withError(-1, result.typename)
            NetflixResult.withData(
                SocialPlayerServerEntry(currentProfileUcid = key, ucid = key, socialRelationship = SocialRelationship.NONE, handle = handle)
            )
        } catch (e: ApolloException) {
            failure(e, response)
        }
    }
}
