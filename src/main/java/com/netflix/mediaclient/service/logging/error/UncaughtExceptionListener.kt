package com.netflix.mediaclient.service.logging.error

/** A [TerminationHandler] that is always given a handler to call on (a no-op one when there was none). */
interface UncaughtExceptionListener : TerminationHandler {
    fun onUncaughtException(thread: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler)

    override fun handleUncaughtException(thread: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler?) =
        onUncaughtException(thread, e, handler ?: Thread.UncaughtExceptionHandler { _, _ -> })
}
