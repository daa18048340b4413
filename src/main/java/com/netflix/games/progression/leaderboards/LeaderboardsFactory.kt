/*
 * Builds the leaderboards API by wrapping the given leaderboard source and metrics writer in a
 * LeaderboardsClient, exposed statically so Java callers can use it.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.services.leaderboards.LeaderboardsClient
import com.netflix.games.services.leaderboards.LeaderboardsSource
import com.netflix.games.util.MetricsWriter

object LeaderboardsFactory {
    @JvmStatic
    fun create(source: LeaderboardsSource, writer: MetricsWriter): LeaderboardsApi {
        return LeaderboardsClient(source, writer)
    }
}
