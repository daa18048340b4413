package com.netflix.games.services.leaderboards

import com.netflix.games.internal.leaderboards.LeaderboardsClientImpl
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.storage.LeaderboardsStore

/**
 * The leaderboards client over a source, reporting its metrics to the store.
 */
fun LeaderboardsClient(source: LeaderboardsSource, store: LeaderboardsStore): LeaderboardsApi =
    LeaderboardsClientImpl.create(source, store)
