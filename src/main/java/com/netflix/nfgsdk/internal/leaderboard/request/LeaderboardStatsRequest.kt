/*
 * Fetches a leaderboard stats entry. fetch sends LeaderboardStatsQuery with the leaderboard id and
 * rankAbove, passes the leaderboard typename, entry typename, entry fragment and request id to
 * LeaderboardStatsData.from, then copies that object's entry, status and request id into a
 * StatsResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.netflix.games.api.leaderboard.LeaderboardResults
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardStatsQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardStatsData

internal class LeaderboardStatsRequest(
    private val requestTag: String,
    private val leaderboardId: String,
    private val rankAbove: Int,
    private val userAgent: UserAgent
)
{
    suspend fun fetch() : LeaderboardResults.StatsResult {
        val response = userAgent.graphQLRepository.executeQuery(LeaderboardStatsQuery(leaderboardId, rankAbove),
                                                             requestTag = requestTag)
        // Each safe-call chain yields null when the leaderboard or its entry is missing, leaving
        // LeaderboardStatsData.from to decide the status for those cases.
        val data = LeaderboardStatsData.from(
            response.dataAssertNoErrors.leaderboard?.__typename,
            response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entry?.__typename,
            response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entry?.leaderboardEntryFragment,
            ResponseMetadata.requestId(response))
        return LeaderboardResults.StatsResult(data.entry, data.status, data.requestId)
    }
}
