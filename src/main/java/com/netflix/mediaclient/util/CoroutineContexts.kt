package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineContexts {
    /** Logs a coroutine's uncaught failure instead of letting it crash the app. */
    @JvmStatic
    fun exceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { context, throwable ->
            Log.error("nf_coroutine", throwable, "Uncaught failure in $context")
        }
}
