package com.netflix.games.api.leaderboard

import com.netflix.games.leaderboards.model.LeaderboardEntry
import com.netflix.games.leaderboards.model.LeaderboardInfo

/** The leaderboard outcome codes under the name the info requests use. */
typealias LeaderboardStatus = com.netflix.games.internal.leaderboards.ErrorCode

/** The results of the leaderboard info requests (request/LeaderboardInfoRequest). */
object LeaderboardResults {
    /** A leaderboard's info (null unless OK), the outcome and the request id the answer carried. */
    class InfoResult(val info: LeaderboardInfo?, val status: LeaderboardStatus, val requestId: String?)

    /** One entry of a leaderboard (request/LeaderboardStatsRequest; null unless OK), the outcome and the request id. */
    class StatsResult(val entry: LeaderboardEntry?, val status: LeaderboardStatus, val requestId: String?)
}
