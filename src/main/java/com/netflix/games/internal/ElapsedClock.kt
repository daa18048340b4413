package com.netflix.games.internal

/** The SDK [Clock]'s elapsed realtime, which latencies are measured in. */
object ElapsedClock {
    @JvmStatic
    fun getTimeSource(): ElapsedTimeSource = ElapsedTimeSource

    object ElapsedTimeSource {
        /** Milliseconds of elapsed realtime. */
        fun now(): Long = Clock.elapsedRealtime()
    }
}
