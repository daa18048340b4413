package com.netflix.games.internal

/**
 * SDK Clock Source to be used when timing is required. Delegates to a replaceable implementation.
 */
object Clock : ClockSource {
    @JvmField
    var clock: ClockSource = SystemClockSource()

    override fun elapsedRealtime(): Long {
        return clock.elapsedRealtime()
    }

    override fun cpuTime(): Long {
        return clock.cpuTime()
    }

    override fun nanoTime(): Long {
        return clock.nanoTime()
    }

    override fun currentTimeMillis(): Long {
        return clock.currentTimeMillis()
    }

    override fun cpuSnapshot(): String {
        return clock.cpuSnapshot()
    }
}
