/*
 * The instance methods hand statuses to one ErrorReporter built on the constructor's logger. The
 * static methods need no instance: they turn a Throwable into a JSON error through ExtCLUtils, and
 * that text becomes the ExceptionOccurred event. logError writes the local log first, then calls
 * logException.
 */
package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.ExceptionOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.util.ExtCLUtils
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status

/**
 * Logs errors to client logging: statuses as ErrorOccurred events through an [ErrorReporter] on the
 * given [ClLogger], and handled exceptions (the static calls) as ExceptionOccurred events.
 */
class ErrorLogger(clLogger: ClLogger) {
    private val reporter = ErrorReporter(clLogger)

    fun logError(type: ErrorType, status: Status) = reporter.report(type, status)

    fun logError(type: ErrorType, friendlyMessage: String, status: Status, fullMessage: Boolean) =
        reporter.reportStatus(type, friendlyMessage, status, fullMessage)

    companion object {
        private const val TAG = "nf_errorLogger"

        @JvmStatic
        fun logException(e: Throwable) {
            // An exception thrown while converting or logging is caught and written to the local
            // log only, so reporting a handled exception does not throw to its caller.
            try {
                val error = ExtCLUtils.toError("handledException", e).toJSONObject()
                Logger.logEvent(ExceptionOccurred(false, error.toString()))
            } catch (failure: Exception) {
                Log.error(TAG, failure, "Failed to log handled exception")
            }
        }

        @JvmStatic
        fun logError(message: String, e: Throwable) {
            Log.error(TAG, e, message)
            logException(e)
        }
    }
}
