/*
 * Fetches info for a leaderboard's previous occurrence through a GraphQL query and maps the reply
 * into an InfoResult. fetch sends LeaderboardPrevOccurrenceQuery with the leaderboard id and
 * request tag, then hands the leaderboard result and the response's request id to the private
 * toResult extension. toResult chooses the status by __typename: Leaderboard with an entry count
 * gives OK plus name, count and occurrence bounds; UnknownLeaderboard gives
 * ERROR_UNKNOWN_LEADERBOARD; anything else gives ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.api.leaderboard.LeaderboardResults
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboard
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardInfoImpl

class LeaderboardPrevOccurrenceRequest(
    private val requestTag: String,
    private val leaderboardId: String,
    private val userAgent: UserAgent
)
{
    private val tag = "nf_leaderboard_RequestLeaderboardInfoPrevOccurrence"

    private fun LeaderboardPrevOccurrenceQuery.LeaderboardResult?.toResult(tag: String?): LeaderboardResults.InfoResult {
        val typeName = this?.__typename
        // Despite its name, dueDate holds the leaderboard's entryCount and is passed as the count
        // to LeaderboardInfoImpl.
        val dueDate = this?.onLeaderboard?.entryCount
        try {
            return when(typeName) {
                Leaderboard.type.name -> {
                    // A missing entry count, from a null result, a null onLeaderboard or a null
                    // count, gives ERROR_UNKNOWN.
                    if (dueDate == null)
                        return LeaderboardResults.InfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, tag)

                    val result = LeaderboardStatus.OK
                    // Reaching this point means the receiver and onLeaderboard are non-null, so
                    // the !! holds; occurrence start and end stay null if the fragment is absent.
                    val data = LeaderboardInfoImpl(
                        this!!.onLeaderboard!!.name,
                        dueDate,
                        this.onLeaderboard!!.occurrence?.occurrenceFragment?.start?.toString(),
                        this.onLeaderboard!!.occurrence?.occurrenceFragment?.end?.toString())
                    return LeaderboardResults.InfoResult(data, result, tag)
                }

                UnknownLeaderboard.type.name -> {
                    val result = LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD
                    return LeaderboardResults.InfoResult(null, result, tag)
                }

                else -> {
                    Log.e(this@LeaderboardPrevOccurrenceRequest.tag,"Unknown typename: $typeName")
                    val result = LeaderboardStatus.ERROR_UNKNOWN
                    return LeaderboardResults.InfoResult(null, result, tag)
                }
            }
        }
        catch (ex: ApolloException)
        {
            Log.e(this@LeaderboardPrevOccurrenceRequest.tag, "ApolloException ${ex.localizedMessage}")
            val result = LeaderboardStatus.ERROR_INTERNAL
            return LeaderboardResults.InfoResult(null, result, tag)
        }
    }
    suspend fun fetch(): LeaderboardResults.InfoResult
    {
        // Exceptions from executeQuery or dataAssertNoErrors are not caught here and reach the
        // caller.
        val response = userAgent.graphQLRepository.executeQuery(LeaderboardPrevOccurrenceQuery(leaderboardId),
            requestTag = requestTag)
        return response.dataAssertNoErrors.leaderboard.toResult(ResponseMetadata.requestId(response))
    }
}
