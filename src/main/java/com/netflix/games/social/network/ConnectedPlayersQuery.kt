/*
 * Runs the connected-players GraphQL query with the given player id and auth token, and converts
 * each returned edge into a SocialPlayerServerEntry marked CONNECTED. Presence status and
 * timestamps are produced by PresenceParser. Every entry is tagged with the caller's ucid as
 * currentProfileUcid. A missing edge list becomes an error result, and Apollo exceptions are
 * mapped to numeric codes, using the first server error when the response has one.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceParser
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GetConnectedPlayersQuery

/**
 * Queries the server for the players connected to the given player.
 */
internal class ConnectedPlayersQuery(
    private val client: GraphQLClient,
    private val playerId: String,
    private val ucid: String,
    private val authToken: String
) {
    /**
     * Built once with no variables and reused on every fetch. The player is chosen by the id and
     * token passed to executeQuery.
     */
    private val query = GetConnectedPlayersQuery()

    /**
     * Fetches the connected players and maps them to server entries.
     */
    suspend fun fetchConnected(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Kept outside the try so that the catch can inspect server errors from a response that
        // failed dataAssertNoErrors.
        var response: ApolloResponse<*>? = null
        try {
            response = client.executeQuery(query, playerId, authToken)

            @Suppress("UNCHECKED_CAST")
            val result = response.dataAssertNoErrors as GetConnectedPlayersQuery.Data
            // This is null if currentPlayer, connectedPlayers or edges is null. An empty edge list
            // is not an error and yields a success with no entries.
            val outputList = result.currentPlayer?.connectedPlayers?.edges
            return if (outputList == null) {
                NetflixResult.withError(-1, "Empty response from server")
            } else {
                val players: MutableList<SocialPlayerServerEntry> = ArrayList()
                for (player in outputList) {
                    val value = player.node
                    // parseStatus receives null when the player has no presence object.
                    val presenceStatus = PresenceParser.parseStatus(value.playerPresence.presence?.status)
                    // A missing updatedAt or connectedAt becomes the string "null" through
                    // Kotlin's nullable toString before reaching the parser; a missing avatar URL
                    // stays null. Each entry keeps its edge cursor as metric.
                    players.add(
                        SocialPlayerServerEntry(
                            currentProfileUcid = ucid,
                            ucid = value.playerProfile.playerId,
                            handle = value.playerProfile.profile?.handle?.name,
                            avatarUrl = value.playerProfile.avatar?.image?.url?.toString(),
                            presence = presenceStatus,
                            presenceLatestTimestamp = PresenceParser.parseStatusTimestamp(
                                presenceStatus,
                                value.playerPresence.presence?.updatedAt.toString()
                            ),
                            presenceAppTitle = value.playerPresence.presence?.activity?.game?.title,
                            presenceAppId = value.playerPresence.presence?.activity?.game?.id,
                            playerConnectedTimestamp = PresenceParser.parseTimestamp(player.connectedAt.toString()),
                            socialRelationship = SocialRelationship.CONNECTED,
                            socialEvidences = emptyList(),
                            readAt = player.cursor
                        )
                    )
                }
                NetflixResult.withData(players)
            }
        } catch (e: ApolloException) {
            // This starts as -7 for a network exception and -1 for any other Apollo exception,
            // with the exception's own message.
            var errorCode: Int = if (e is ApolloNetworkException) -7 else -1
            var errorMessage = e.localizedMessage
            if (!response?.errors.isNullOrEmpty()) {
                val extensions = response.errors!!.get(0).extensions
                // Once server errors are present the code is overwritten. It becomes -2001 if the
                // first error's extensions reason is INPUT_EXCEEDED_SIZE_LIMIT, and otherwise -7,
                // even when the exception was not a network one.
                errorCode = if (extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") -2001 else -7
                errorMessage = response.errors!!.get(0).message
            }

            return NetflixResult.withError(errorCode, errorMessage)
        }
    }

    companion object
}
