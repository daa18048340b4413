package com.netflix.games.logging

import com.netflix.games.NetflixResult

/** [Loggable] under the name the game-configuration service uses. */
typealias ServiceLogger = Loggable

/** A [Loggable] that logs each API call it receives, and the calls' failed results, to its [SdkLogger]. */
interface TaggedLogger : Loggable {
    fun sdkLogger(): SdkLogger

    override fun logger(): Logger? = sdkLogger()

    fun logMessage(message: String) = logDebug(message)

    /** Logs a failed result as a warning; the result itself is handed on unchanged. */
    fun <T> NetflixResult<T>.withMetric(): NetflixResult<T> = logResult(this)
}
