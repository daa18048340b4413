package com.netflix.games.progression.stats.time

import com.netflix.games.internal.Clock

/** The time the stats code stamps its records with: the SDK's clock, in milliseconds. */
object StatsClock {
    fun now(): Long = Clock.currentTimeMillis()
}
