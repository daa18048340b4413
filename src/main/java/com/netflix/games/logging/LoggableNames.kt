package com.netflix.games.logging

import com.netflix.games.NetflixResult

/** [Loggable] under the name the game-configuration service uses. */
typealias ServiceLogger = Loggable

/** A [Loggable] that logs each API call it receives, and the calls' failed results, to its [EventHandlers]. */
interface TaggedLogger : Loggable {
    fun eventHandlers(): EventHandlers

    override fun logger(): Logger? = eventHandlers()

    fun logMessage(message: String) = logDebug(message)

    /** Logs a failed result as a warning; the result itself is handed on unchanged. */
    fun <T> NetflixResult<T>.withMetric(): NetflixResult<T> = logResult(this)
}
