package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardLogger

/** The logger the delivery tasks record each result with: the manager's own. */
internal fun LeaderboardManager.Companion.resultLogger(manager: LeaderboardManager): LeaderboardLogger = manager.logger
