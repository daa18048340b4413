package com.netflix.mediaclient.service.logging.error

/**
 * Gets each uncaught exception before the previous default handler (null when there was none),
 * which it must call on to let the process end as it would have.
 */
fun interface TerminationHandler {
    fun handleUncaughtException(thread: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler?)
}
