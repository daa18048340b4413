package com.netflix.games.progression.stats.observer

import com.netflix.games.progression.stats.db.Stat

/** Told the stored stats each time they are reloaded. */
fun interface StatsObserver {
    fun onStatsUpdated(stats: List<Stat>)
}
