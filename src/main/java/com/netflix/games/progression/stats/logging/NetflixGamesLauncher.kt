package com.netflix.games.progression.stats.logging

/** Where the stats manager logs its stat events: the stats CL reporter. */
typealias NetflixGamesLauncher = com.netflix.games.progression.stats.reporting.MetricReporter
