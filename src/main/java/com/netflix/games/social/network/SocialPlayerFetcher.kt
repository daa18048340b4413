/*
 * Loads suggested players for the profile given by userId and converts each returned edge into a
 * server entry tagged as a suggested relationship. fetchPlayers runs the stored query, reads the
 * edges of the suggestions page and hands them to parseResponse. SocialResponseParser turns the
 * raw presence, timestamp and evidence fields into entry values. Failures go through errorResult,
 * which uses the response's first server error when a response arrived before the exception.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialResponseParser
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SuggestedPlayersQuery

/**
 * Class responsible for fetching social data from the server
 */
internal class SocialPlayerFetcher(private val client: GraphQLClient, private val userId: String) {
    private val query = SuggestedPlayersQuery()

    public suspend fun fetchPlayers(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Declared outside try so the catch block can still inspect server errors if
        // dataAssertNoErrors throws after the query has returned.
        var response: ApolloResponse<*>? = null
        return try {
            response = client.query(query)
            val playersContainer = response.dataAssertNoErrors as SuggestedPlayersQuery.Data
            val players = playersContainer.suggestions()?.page()?.edges()
            // Null edges give error -1, but an empty edge list gives a success with an empty list.
            players?.let{
                NetflixResult.withData(parseResponse(it))
            } ?: NetflixResult.withError(-1, "Empty response from server")

        } catch (e: ApolloException) {
            errorResult(e, response)
        }
    }

    /**
     * parse the list of players from the api response
     */
    private fun parseResponse(players: List<SuggestedPlayersQuery.Edge>) : List<SocialPlayerServerEntry> {
        val playerList = mutableListOf<SocialPlayerServerEntry>()
        // Entries keep the order of the edges, one entry per edge, with no filtering or
        // deduplication.
        players.forEach { edge ->
            val entry = edge.node()
            val presenceStatus = SocialResponseParser.parsePresenceStatus(entry.presenceFragment().presence()?.status())
            // The start time is parsed only when present, so a missing start leaves
            // playerConnectedTimestamp null.
            val currentActivity = entry.activity().details().startTime()?.toString()?.let {
                SocialResponseParser.parseTimestamp(it)
            }
            playerList.add(SocialPlayerServerEntry(
                currentProfileUcid = userId,
                ucid = entry.profileFragment().id(),
                socialRelationship = SocialRelationship.SUGGESTED,
                handle = entry.profileFragment().name()?.value()?.text(),
                avatarUrl = entry.profileFragment().avatar()?.image()?.url()?.toString(),
                presence = presenceStatus,
                presenceLatestTimestamp = SocialResponseParser.parsePresenceTimestamp(
                    presenceStatus,
                    entry.presenceFragment().presence()?.timestamp().toString()
                ),
                presenceAppTitle = entry.presenceFragment().presence()?.session()?.game()?.title(),
                presenceAppId = entry.presenceFragment().presence()?.session()?.game()?.id(),
                playerConnectedTimestamp = currentActivity,
                socialEvidences = SocialResponseParser.parseEvidence(entry.evidence())
            ))
        }
        return playerList
    }

    /**
     * generate netflix result from apollo exception and, if present, the first error of the response
     */
    private fun <T> errorResult(e: ApolloException, response: ApolloResponse<*>?): NetflixResult<T> {
        var code = if(e is ApolloNetworkException) {
            -7
        } else {
            -1
        }
        var message = e.localizedMessage

        response?.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                // A server error overrides the exception's code. Reason INPUT_EXCEEDED_SIZE_LIMIT
                // gives -2001, and any other reason or none gives -7, even when the exception
                // alone would have given -1. The message becomes the first error's message.
                code = when (errors[0].extensions?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                    else -> -7
                }
                message = errors[0].message
            }
        }
        return NetflixResult.withError(code, message)
    }

    companion object
}
