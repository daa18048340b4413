package com.netflix.fcm

import com.netflix.games.internal.Clock

/** The clocks the push code reads. */
object TimeProviders {
    /** The wall clock, in milliseconds. */
    @JvmStatic
    fun currentTimeProvider(): () -> Long = { Clock.currentTimeMillis() }
}
