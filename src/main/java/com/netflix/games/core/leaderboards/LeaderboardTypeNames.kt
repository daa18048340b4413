package com.netflix.games.core.leaderboards

import com.netflix.games.internal.leaderboards.ErrorCode
import com.netflix.games.internal.leaderboards.LeaderboardInfoData

/** A request's outcome: the backend's error code. */
typealias Outcome = ErrorCode

typealias LeaderboardInfo = LeaderboardInfoData
