/*
 * Fetches leaderboard entries for a device id and version through the user agent's GraphQL
 * repository. The resulting status, request id and page from LeaderboardUtils.resolve are copied
 * unchanged into the public EntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.netflix.games.sdk.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesQuery
import com.netflix.nfgsdk.internal.graphql.impl.requestId

class MetricsCollectorRegistrar(
    private val name: String,
    private val deviceId: String,
    private val version: Int,
    private val userAgent: UserAgent
) {

    suspend fun register(): Leaderboards.EntriesResult {
        val mutation = LeaderboardEntriesQuery(deviceId, version)
        val gqlModel = userAgent.getGraphQLRepository().fetch(mutation, name = name)
        // dataAssertNoErrors runs before resolve and its guard, so a GraphQL error or missing data
        // throws straight to the caller of register.
        val typeName = gqlModel.dataAssertNoErrors.leaderboard?.__typename
        val eventResultData = gqlModel.dataAssertNoErrors.leaderboard?.onLeaderboard?.entries?.leaderboardEntriesConnection
        val result =
            LeaderboardUtils.resolve(typeName, eventResultData, gqlModel.requestId())

        return Leaderboards.EntriesResult(result.status, result.requestId, result.data)
    }

}
