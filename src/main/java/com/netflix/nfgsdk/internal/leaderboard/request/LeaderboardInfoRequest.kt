/*
 * Fetches a leaderboard's info through a GraphQL query and turns the reply into an InfoResult.
 * fetch runs LeaderboardInfoResultQuery through the user agent's GraphQL repository, then passes
 * the leaderboard result and the response's request id to the private toResult extension. toResult
 * picks the status from __typename. A Leaderboard with an entry count yields OK with its name,
 * count and occurrence start and end strings. UnknownLeaderboard yields ERROR_UNKNOWN_LEADERBOARD,
 * and any other typename, including a null result, yields ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.api.leaderboard.LeaderboardResults
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoResultQuery as LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboard
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardInfoImpl

/**
 * Each call to fetch issues a new query built from these constructor values.
 */
class LeaderboardInfoRequest(
    private val requestTag: String,
    private val leaderboardId: String,
    private val userAgent: UserAgent)
    {
        private val tag = "nf_leaderboard_RequestLeaderboardInfo"

        /**
         * Both the receiver and onLeaderboard may be null; the safe calls turn either case into a
         * null typeName or null score instead of throwing.
         */
        private fun LeaderboardInfoQuery.LeaderboardResult?.toResult(tag: String?): LeaderboardResults.InfoResult {
            val typeName = this?.__typename
            val score = this?.onLeaderboard?.entryCount
            try {
                return when(typeName) {
                    Leaderboard.type.name -> {
                        // A Leaderboard typename without an entry count is reported as
                        // ERROR_UNKNOWN rather than OK with partial data.
                        if (score == null)
                            return LeaderboardResults.InfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, tag)

                        val result = LeaderboardStatus.OK
                        // The !! cannot fail here, since a non-null score needed both the receiver
                        // and onLeaderboard to be non-null; start and end become null if any link
                        // of the occurrence chain is missing.
                        val data = LeaderboardInfoImpl(
                            this!!.onLeaderboard!!.name,
                            score,
                            this.onLeaderboard!!.occurrence?.occurrenceFragment?.start?.toString(),
                            this.onLeaderboard!!.occurrence?.occurrenceFragment?.end?.toString())
                        return LeaderboardResults.InfoResult(data, result, tag)
                    }

                    UnknownLeaderboard.type.name -> {
                        val result = LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD
                        return LeaderboardResults.InfoResult(null, result, tag)
                    }

                    else -> {
                        // A null result arrives here with typeName null and is logged as "Unknown
                        // typename: null".
                        Log.e(this@LeaderboardInfoRequest.tag,"Unknown typename: $typeName")
                        val result = LeaderboardStatus.ERROR_UNKNOWN
                        return LeaderboardResults.InfoResult(null, result, tag)
                    }
                }
            }
            catch (ex: ApolloException)
            {
                Log.e(this@LeaderboardInfoRequest.tag, "ApolloException ${ex.localizedMessage}")
                val result = LeaderboardStatus.ERROR_INTERNAL
                return LeaderboardResults.InfoResult(null, result, tag)
            }
        }
            suspend fun fetch(): LeaderboardResults.InfoResult
            {
                // executeQuery and dataAssertNoErrors run outside toResult's try block, so
                // anything they throw reaches the caller of fetch.
                val response = userAgent.graphQLRepository.executeQuery(LeaderboardInfoQuery(leaderboardId),
                    requestTag = requestTag)
                return response.dataAssertNoErrors.leaderboard.toResult(ResponseMetadata.requestId(response))
            }
        }
