package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.core.leaderboard.LeaderboardResponses.FetchLeaderboardEntryResponse
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNotFound
import com.netflix.nfgsdk.internal.graphql.impl.cursor
import com.netflix.nfgsdk.internal.leaderboard.model.PlayerEntry

/**
 * Retrieves current player's leaderboard entry from the backend server.
 *
 * @param requestTag tag passed along with the request.
 * @param playerId current player ID
 */
class CurrentPlayerEntryLoader(
    private val requestTag: String,
    private val playerId: String,
    private val userAgent: UserAgent
) {

    private val logTag = "nf_leaderboard_RequestCurrentPlayerEntry"

    /**
     * This function turns the leaderboard part of a response from the graphql server into a result holding
     * the status code it corresponds to, together with an entry if there was one.
     * @param data leaderboard part of the response from the graphql server
     * @return a [FetchLeaderboardEntryResponse] containing the converted data.
     */
    private fun toResult(
        data: CurrentPlayerEntryQuery.Leaderboard?,
        cursor: String?
    ): FetchLeaderboardEntryResponse {
        // An ApolloException raised while converting is logged and turned into ERROR_INTERNAL
        // instead of reaching the caller. The cursor is still returned with it.
        try {
            // The GraphQL __typename picks which result type the server sent. Null data gives a
            // null typename, which falls to the else branch and yields ERROR_UNKNOWN.
            return when (data?.__typename) {
                Leaderboard.type.name -> {
                    // data cannot be null here because its typename matched. A missing
                    // currentPlayer or entry leaves entry null, so the inner when reaches its else
                    // branch.
                    val entry = data!!.currentPlayer?.entry

                    when (entry?.__typename) {
                        LeaderboardEntry.type.name -> {
                            val details = entry!!.details
                            // An entry of the right type but without details cannot be turned into
                            // a PlayerEntry, so it maps to ERROR_UNKNOWN rather than OK.
                            if (details != null) {
                                FetchLeaderboardEntryResponse(
                                    PlayerEntry(
                                        details.rank,
                                        details.position,
                                        LeaderboardMapper.parseLong(details.score),
                                        details.player.playerProfile.name,
                                        details.player.playerProfile.avatar?.image?.url
                                    ),
                                    LeaderboardStatus.OK,
                                    cursor
                                )
                            } else {
                                FetchLeaderboardEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, cursor)
                            }
                        }
                        // A leaderboard with no entry for this player gets its own status, kept
                        // apart from unknown errors.
                        LeaderboardEntryNotFound.type.name -> {
                            FetchLeaderboardEntryResponse(
                                null,
                                LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
                                cursor
                            )
                        }
                        else -> {
                            // Typenames not handled above, including null, are logged before
                            // falling back to ERROR_UNKNOWN.
                            Log.e(
                                logTag,
                                "Unknown typename: ${entry?.__typename}"
                            )
                            FetchLeaderboardEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, cursor)
                        }
                    }
                }
                // The leaderboard id itself was not found, so no entry lookup is attempted.
                LeaderboardNotFound.type.name -> {
                    FetchLeaderboardEntryResponse(
                        null,
                        LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                        cursor
                    )
                }
                else -> {
                    Log.e(
                        logTag,
                        "Unknown typename: ${data?.__typename}"
                    )
                    FetchLeaderboardEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, cursor)
                }
            }
        } catch (e: ApolloException) {
            Log.e(logTag, "ApolloException ${e.localizedMessage}")
            return FetchLeaderboardEntryResponse(null, LeaderboardStatus.ERROR_INTERNAL, cursor)
        }
    }

    /**
     * Makes a request to the graphql server and processes the response.
     * @return a [FetchLeaderboardEntryResponse] with the current player's leaderboard entry and status code.
     */
    suspend fun load(): FetchLeaderboardEntryResponse {
        val response =
            userAgent.graphQLRepository.query(
                CurrentPlayerEntryQuery(playerId),
                requestTag = requestTag
            )

        // Only the leaderboard field of the data is converted. The cursor is taken from the
        // response alongside it.
        return toResult(response.dataAssertNoErrors.leaderboard, response.cursor())
    }
}
