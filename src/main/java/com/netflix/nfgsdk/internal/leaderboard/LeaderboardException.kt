package com.netflix.nfgsdk.internal.leaderboard

/** A leaderboard call that failed; the message names the call and the leaderboard. */
class LeaderboardException(message: String, cause: Throwable) : Exception(message, cause)
