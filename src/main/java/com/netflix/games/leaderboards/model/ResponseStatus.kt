package com.netflix.games.leaderboards.model

import com.netflix.games.internal.leaderboards.ErrorCode

/** The status a leaderboard response carries: the leaderboard error codes. */
typealias ResponseStatus = ErrorCode
