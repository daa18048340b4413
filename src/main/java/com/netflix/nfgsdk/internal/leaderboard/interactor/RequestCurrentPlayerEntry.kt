/*
 * Fetches the current player's entry in one leaderboard through a GraphQL query built from the
 * token, and turns the result into an EntryResponse with a status. requestEntry builds the query
 * and runs it through the user agent's GraphQL repository under the given name. It then hands the
 * leaderboard result and the response's request id to mapResponse. mapResponse picks the status by
 * matching typenames, first of the leaderboard and then of its current player entry, and fills in
 * entry data only on the success path. The request id travels in the elapsed slot of every
 * response mapResponse returns.
 */
package com.netflix.nfgsdk.internal.leaderboard.interactor

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.api.leaderboard.LeaderboardResponse
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEntry
import com.netflix.nfgsdk.internal.graphql.data.type.EntryNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNotFound
import com.netflix.nfgsdk.internal.graphql.impl.requestId
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardSet

/**
 * Interactor that sends out a request for the current player's entry in the specified leaderboard
 * and returns the result.
 */
internal class RequestCurrentPlayerEntry(
    private val name: String,
    private val token: String,
    private val userAgent: UserAgent
) {
    private val logTag = "nf_leaderboard_RequestCurrentPlayerEntry"

    // Maps the query result by its typename, first on the leaderboard and then on the entry.
    private fun mapResponse(
        response: CurrentPlayerEntry.LeaderboardResult?,
        elapsed: String?
    ): LeaderboardResponse.EntryResponse {
        return try {
            // A null response has a null typename and falls to the else branch, so it is logged
            // and reported as ERROR_UNKNOWN.
            when (response?.typename()) {
                Leaderboard.type.name -> {
                    // let runs even when the typename is null, so a leaderboard with no current
                    // player entry gives value null. That matches neither name and ends in the
                    // logged ERROR_UNKNOWN branch.
                    response?.onLeaderboard()?.currentPlayerEntry()?.typename().let { value ->
                        when (value) {
                            LeaderboardEntry.type.name -> {
                                val currentPlayer = response?.onLeaderboard()?.currentPlayerEntry()
                                    ?.onLeaderboardEntry()

                                // The typename can say LeaderboardEntry while onLeaderboardEntry()
                                // is still null; that case returns ERROR_UNKNOWN with no entry
                                // instead of failing.
                                if (currentPlayer != null) {
                                    // Score, rank and handle are copied as they are, and the
                                    // timestamp goes through
                                    // LeaderboardResponseMapper.toTimestamp. The avatar URL is
                                    // null if the avatar or its image is missing.
                                    val leaderboard = LeaderboardSet(
                                        currentPlayer.score(),
                                        currentPlayer.rank(),
                                        LeaderboardResponseMapper.toTimestamp(currentPlayer.timestamp()),
                                        currentPlayer.player().playerFragment().handle(),
                                        currentPlayer.player().playerFragment().avatar()?.image()
                                            ?.url()
                                    )
                                    LeaderboardResponse.EntryResponse(
                                        leaderboard,
                                        LeaderboardStatus.OK,
                                        elapsed
                                    )
                                } else {
                                    LeaderboardResponse.EntryResponse(
                                        null,
                                        LeaderboardStatus.ERROR_UNKNOWN,
                                        elapsed
                                    )
                                }
                            }
                            EntryNotFound.type.name -> {
                                LeaderboardResponse.EntryResponse(
                                    null,
                                    LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
                                    elapsed
                                )
                            }
                            else -> {
                                Log.error(logTag, "Unknown typename: $value")
                                LeaderboardResponse.EntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, elapsed)
                            }
                        }
                    }
                }
                // A missing leaderboard is kept apart from a missing entry: this case gives
                // ERROR_UNKNOWN_LEADERBOARD, while EntryNotFound above gives
                // ERROR_ENTRY_NOT_FOUND.
                LeaderboardNotFound.type.name -> {
                    LeaderboardResponse.EntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, elapsed)
                }
                else -> {
                    Log.error(logTag, "Unknown typename: ${response?.typename()}")
                    LeaderboardResponse.EntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, elapsed)
                }
            }
        } catch (exception: ApolloException) {
            // Only an ApolloException thrown while mapping is caught here; it becomes
            // ERROR_INTERNAL with no entry.
            Log.error(logTag, "ApolloException ${exception.localizedMessage}")
            LeaderboardResponse.EntryResponse(null, LeaderboardStatus.ERROR_INTERNAL, elapsed)
        }
    }

    suspend fun requestEntry(): LeaderboardResponse.EntryResponse {
        val query = CurrentPlayerEntry(
            token
        )
        // The constructor's name is sent as the GraphQL operation name for this query.
        val response = userAgent.getGraphQLRepository().executeQuery(query, operationName = name)
        return mapResponse(
            response.dataAssertNoErrors.leaderboard(),
            response.requestId()
        )
    }
}
