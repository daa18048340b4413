package com.netflix.games.services.leaderboards

import com.netflix.games.internal.leaderboards.LeaderboardsClientImpl
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.util.MetricsWriter

/**
 * The leaderboards client over a source, reporting its metrics to the writer.
 */
fun LeaderboardsClient(source: LeaderboardsSource, writer: MetricsWriter): LeaderboardsApi =
    LeaderboardsClientImpl.create(source, writer)
