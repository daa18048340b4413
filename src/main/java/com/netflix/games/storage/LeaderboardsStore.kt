package com.netflix.games.storage

import com.netflix.games.util.MetricsWriter

/**
 * Where the leaderboards client writes its request metrics.
 */
typealias LeaderboardsStore = MetricsWriter
