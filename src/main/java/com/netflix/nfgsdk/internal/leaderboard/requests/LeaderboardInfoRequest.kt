package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.core.leaderboard.LeaderboardInfo
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery

/**
 * The leaderboard's info (LeaderboardInfo query): its name as id and the start of its running
 * occurrence as version.
 */
open class LeaderboardInfoRequest(requestId: String, leaderboardName: String, userAgent: UserAgent) :
    LeaderboardRequest(requestId, leaderboardName, userAgent) {

    suspend fun fetchLeaderboardInfo(): InfoResult {
        val (data, message) = run(LeaderboardInfoQuery(leaderboardName))
        val leaderboard = data.ngpLeaderboard?.onNGPLeaderboard
            ?: return InfoResult(statusOfType(data.ngpLeaderboard?.__typename), message)
        val version = leaderboard.recurringState?.recurringStateEntries?.startDate?.toString()
        return InfoResult(LeaderboardStatus.OK, message, LeaderboardInfo(leaderboard.name, version))
    }
}

/** The info of the leaderboard the current player is ranked on: the same query, for CURRENT. */
class CurrentUserInfoRequest(requestId: String, leaderboardName: String, userAgent: UserAgent) :
    LeaderboardInfoRequest(requestId, leaderboardName, userAgent) {

    suspend fun fetchCurrentUserInfo(): InfoResult = fetchLeaderboardInfo()
}
