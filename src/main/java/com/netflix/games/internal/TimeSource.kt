package com.netflix.games.internal

/**
 * The wall clock as the websocket ping monitor and cloud save read it; [clock] is the app's
 * [Clock], so tests that replace its source move this one too.
 */
object TimeSource {
    @JvmField
    val clock: Clock = Clock

    @JvmStatic
    fun now(): Long = clock.now()
}
