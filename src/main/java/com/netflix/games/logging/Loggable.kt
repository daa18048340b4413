package com.netflix.games.logging

import com.netflix.games.NetflixLogger
import com.netflix.games.NetflixResult
import com.netflix.games.Error
import com.netflix.games.Outcome

/**
 * A service that logs under its own tag. Services name their logger and tag in different ways
 * (a property or a function); each overrides the ones it has, and the first one given is used.
 * Without any, messages go to a [NetflixLogger] under the class's simple name.
 */
interface Loggable {
    val logger: Logger? get() = null

    fun logger(): Logger? = null

    val gameLogger: GameLogger? get() = null

    val eventSink: LogSink? get() = null

    val settings: LogSettings? get() = null

    fun errorHandler(): ErrorHandler? = null

    val tag: String? get() = null

    fun tag(): String? = null

    val logTag: String? get() = null

    fun logTag(): String? = null

    fun log(message: String) = logDebug(message)

    fun logDebug(message: String) {
        activeLogger()?.debug(activeTag()) { message }
    }

    fun logInfo(message: String) {
        activeLogger()?.info(activeTag()) { message }
    }

    fun logWarn(message: String) {
        activeLogger()?.warn(activeTag()) { message }
    }

    fun logError(message: String) {
        activeLogger()?.error(activeTag()) { message }
        errorHandler()?.onError(activeTag(), message)
    }

    fun logValue(message: String) = logDebug(message)

    fun logWarning(message: String) = logWarn(message)

    /** Logs [result]'s error as [describe] tells it, and hands the result back. */
    fun <T> logIfError(result: NetflixResult<T>, describe: (Error) -> String): NetflixResult<T> =
        result.also { r -> r.error?.let { logError(describe(it)) } }

    /** Logs a failed [result] as [describe] tells it, and hands the result back. */
    fun <A, X> logIfFailed(result: Outcome<out A, out X>, describe: (X) -> String): Outcome<A, X> =
        result.also { if (it is Outcome.Failure<*>) logError(describe(it.error as X)) }

    fun <T> logResult(result: NetflixResult<T>): NetflixResult<T> = result.also { r -> r.error?.let { logWarn("failed: $it") } }

    private fun activeLogger(): Logger? {
        if (settings?.enabled == false) return null
        return logger ?: logger() ?: gameLogger ?: eventSink ?: DEFAULT
    }

    private fun activeTag(): String = tag ?: tag() ?: logTag ?: logTag() ?: javaClass.simpleName

    private companion object {
        val DEFAULT = NetflixLogger()
    }
}
