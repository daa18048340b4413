package com.netflix.games.internal

/**
 * Where the SDK reads time from; tests can put their own in [Clock.clock].
 */
interface ClockSource {
    fun elapsedRealtime(): Long

    fun cpuTime(): Long

    fun nanoTime(): Long

    fun currentTimeMillis(): Long

    fun cpuSnapshot(): String
}
