/*
 * Fetches one player by id through a GraphQL query, running the call on the IO dispatcher, and
 * maps the reply into a NetflixResult. execute sends the query and hands the players list to
 * toResult. toResult branches on the first player's __typename: it maps a player node, turns the
 * not-found and lookup-failed types into error results, and logs any other type. An
 * ApolloException becomes an error result whose code comes from the exception type or, when a
 * response was received, from its first server error.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerLookupFailed
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlayerByIdRequest(
    private val client: GraphQLClient,
    private val userId: String,
    private val playerId: String
) {
    /**
     * The query takes a list but is given just this one id, and toResult reads only the first
     * entry of the reply.
     */
    val query = PlayerByIdQuery(listOf(playerId))

    /**
     * Maps the players list to a result without touching the network. A null list and an empty
     * list both give the -1 empty-response error.
     */
    private fun toResult(players: List<PlayerByIdQuery.Player>?): NetflixResult<SocialPlayerServerEntry> {

        val player = players?.firstOrNull()

        return if(player == null) {
            NetflixResult.withError(-1, "Empty response from server")
        } else if(player.__typename == PlayerTypes.type.name) {
            player.node!!.run {
                // Computed once and used both for presence and for the timestamp parse.
                val status = SocialDataMapper.parsePresence(presence.presenceStatus?.status)
                SocialPlayerServerEntry(
                    currentProfileUcid = userId,
                    ucid = playerId,
                    handle = profile.name,
                    socialRelationship = SocialDataMapper.buildRelationship(
                        evidence.items.map { it.id },
                        relation.details.primary,
                        relationStatus.details.secondary
                    ),
                    avatarUrl = profile.avatar?.image?.url,
                    presence = status,
                    presenceLatestTimestamp = SocialDataMapper.parseTimestamp(status, presence.presenceStatus?.timestamp.toString()),
                    presenceAppTitle = presence.presenceStatus?.location?.detail?.label,
                    presenceAppId = presence.presenceStatus?.location?.detail?.count,
                    playerBlockedTimestamp = relationStatus.details.timestamp?.toString()?.let { timestamp -> SocialDataMapper.parseLong(timestamp) },
                    socialEvidences = SocialDataMapper.evidence(evidence)
                )
            }.let { p -> NetflixResult.withData(p) }
        } else if(player.__typename == PlayerNotFound.type.name) {
            NetflixResult.withError(
                StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value,
                "Empty response from server"
            )
        } else if(player.__typename == PlayerLookupFailed.type.name) {
            NetflixResult.withError(
                StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.value,
                "Empty response from server"
            )
        } else {
            Log.e(TAG, "Unknown type ${player.__typename} returned")
            NetflixResult.withError(
                -1,
                "Unknown type ${player.__typename} returned"
            )
        }
    }

    suspend fun execute(): NetflixResult<SocialPlayerServerEntry> {
        // The whole request runs on Dispatchers.IO, including the result mapping and the error
        // handling.
        return withContext(Dispatchers.IO) {
            // Kept outside the try so the catch can read server errors from a reply that arrived
            // but failed dataAssertNoErrors.
            var response: ApolloResponse<PlayerByIdQuery.Data>? = null
            try {
                response = client.execute(query)
                toResult(response.dataAssertNoErrors.players)
            } catch (e: ApolloException) {
                var errorCode = if (e is ApolloNetworkException) -7 else -1
                var errorMessage = e.localizedMessage

                // Errors returned by the server replace the exception's code and message
                response?.errors?.let {
                    if (it.isNotEmpty()) {
                        // Unlike the handle lookup, this one maps an errorType of INTERNAL to -1.
                        // For example, a first error with reason INPUT_EXCEEDED_SIZE_LIMIT gives
                        // -2001, one with errorType INTERNAL gives -1, and any other gives -7. The
                        // reason check wins when both are set.
                        errorCode = if (it[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                            -2001
                        } else if (it[0].extensions?.get("errorType") == "INTERNAL") {
                            -1
                        } else {
                            -7
                        }
                        errorMessage = it[0].message
                    }
                }

                // The message is the server's first error message when one exists, and otherwise
                // the exception's localized message.
                NetflixResult.withError(errorCode, errorMessage)
            }
        }
    }

    companion object {
        private const val TAG = "nf_social_playerByIdRequest"
    }
}
