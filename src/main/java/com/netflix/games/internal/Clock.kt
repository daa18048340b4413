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

    /*
     * The same readings under the other names callers use: wall-clock milliseconds and
     * elapsed-realtime milliseconds.
     */
    fun now(): Long = currentTimeMillis()

    fun millis(): Long = currentTimeMillis()

    fun nowMs(): Long = currentTimeMillis()

    fun nowMillis(): Long = currentTimeMillis()

    fun currentMillis(): Long = currentTimeMillis()

    fun elapsedMillis(): Long = elapsedRealtime()

    val source: Clock get() = this

    val current: Clock get() = this

    val instance: Clock get() = this
}
