package com.netflix.games.logging

import com.netflix.games.NetflixResult

/**
 * A [Loggable] service that logs each call and its result to the [EventHandlers] it is given.
 */
interface TaggedLogger : Loggable {
    fun eventHandlers(): EventHandlers

    override fun logger(): Logger? = eventHandlers()

    fun logMessage(message: String) = logDebug(message)

    /** Logs a failed result as a warning; the result itself is handed on unchanged. */
    fun <T> NetflixResult<T>.withMetric(): NetflixResult<T> {
        error?.let { logWarn("failed: $it") }
        return this
    }
}
