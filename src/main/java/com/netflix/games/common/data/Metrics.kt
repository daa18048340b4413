package com.netflix.games.common.data

import com.netflix.games.core.leaderboard.LeaderboardProvider

/** The leaderboard page jobs' names (nfgsdk.internal.leaderboard.CompositeMetrics). */
object Metrics {
    /** Where a page job delivers its page and status: the provider's entries callback. */
    typealias Callback = LeaderboardProvider.EntriesCallback
}

/** A leaderboard job's outcome: the leaderboard error codes. */
typealias Status = com.netflix.games.internal.leaderboards.ErrorCode
