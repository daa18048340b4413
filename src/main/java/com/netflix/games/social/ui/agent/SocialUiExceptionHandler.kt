/*
 * Logs uncaught failures of any coroutine whose context holds this element, always under one fixed
 * tag.
 */
package com.netflix.games.social.ui.agent

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Used in a CoroutineScope as a [CoroutineExceptionHandler] that logs the failure.
 */
class SocialUiExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the exception message is logged, without the stack trace or context, so a failure
        // with no message leaves no detail.
        Log.error("nf_socialUiAgentImpl", "SocialUiAgent Failed", exception.message)
    }
}
