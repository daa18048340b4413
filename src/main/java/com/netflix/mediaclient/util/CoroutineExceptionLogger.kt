/*
 * Provides one shared coroutine exception handler. It is a context element keyed by
 * CoroutineExceptionHandler, so it can be added to a scope's context.
 */
package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** A coroutine exception handler that only logs what it catches. */
object CoroutineExceptionLogger {
    @JvmStatic
    val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Only writes a debug log entry under the menu settings view model's tag. The exception is
        // neither rethrown nor reported anywhere else.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(
                MenuSettingsViewModel.logTag,
                "CoroutineExceptionHandler caught exception $exception"
            )
        }
    }
}
