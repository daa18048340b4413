package com.netflix.games.services.leaderboards

import com.netflix.games.internal.leaderboards.LeaderboardsBackend

/**
 * Where the leaderboards client reads leaderboards from.
 */
typealias LeaderboardsSource = LeaderboardsBackend
