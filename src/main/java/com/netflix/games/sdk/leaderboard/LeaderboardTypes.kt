package com.netflix.games.sdk.leaderboard

import com.netflix.games.internal.leaderboards.ErrorCode

/* The leaderboard model under the names the request layer (LeaderboardUtils) uses. */

typealias LeaderboardEntry = com.netflix.games.leaderboards.model.LeaderboardEntry

typealias LeaderboardStatus = ErrorCode
