/*
 * Single shared listener that writes NRTS problems to the local log and also reports them as error
 * metrics through one ErrorLogger. Each error path logs locally, then calls logError with the
 * internalServer type, a status code chosen for the problem and false as the last argument.
 * Received subscription events are only logged at verbose level and never reported.
 */
package com.netflix.mediaclient.service.nrts.impl.logging

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.cl.ErrorLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogMessageBuilder
import com.netflix.mediaclient.Loggable
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.service.nrts.api.SubscriptionEvent

/**
 * Handles NRTS logs.
 */
object NrtsLogHandler : Loggable("nf_nrts_log"), EventListener{

    /**
     * Built once when the object initializes, with its own DefaultClLogger, and shared by every
     * call.
     */
    private val metricLogger: ErrorLogger = ErrorLogger(DefaultClLogger())

    fun unexpectedValue(keyName: String, value: Any) {
        val msg = "toParameters: Not expected value $value for key $keyName"
        Log.e(logTag, msg)
        metricLogger.logError(ErrorType.internalServer, "NRTS: $msg", BasicStatus(StatusCode.RESPONSE_PARSE_ERROR), false)
    }

    fun onUnmappedSubscription(subscriptionId: String) {
        val msg = " handleEvents: Received subscription ID " + subscriptionId + " which is not mapped to subscription topic"
        Log.e(logTag, msg)
        // The metric message carries only the subscription id, not the full local log text.
        metricLogger.logError(ErrorType.internalServer, "NRTS: Missing subscription topic subscriptionId = $subscriptionId", BasicStatus(StatusCode.SERVER_ERROR), false)
    }

    override fun onEvent(event: SubscriptionEvent) {
        // Events other than Received are ignored.
        if (event is SubscriptionEvent.Received) {
            Log.v(logTag, "Event Received: $event")
        }
    }

    override fun onMissingMessages(fieldName: String) {
        val msg = "Received event is missing messages: $fieldName "
        Log.e(logTag, msg)
        metricLogger.logError(ErrorType.internalServer, "NRTS: Received event is missing messages + $fieldName", BasicStatus(StatusCode.INSUFFICIENT_CONTENT), false)
    }

    override fun onParseError(json: String, ex: Throwable) {
        val logMessage = LogMessageBuilder()
        logMessage.message = "Failed to parse $json in ReceivedMessageHandlerFactory"
        logMessage.throwable = ex
        // The builder's own tag wins over this handler's tag
        val tag = logMessage.tag ?: logTag
        // ex is non-null and was set just above, so the exception branch is the one taken and the
        // message goes along with it.
        if (logMessage.throwable != null) {
            Log.exception(tag, logMessage.throwable!!, logMessage.message)
        } else if (logMessage.message != null) {
            Log.e(tag, logMessage.message!!)
        }
        // The whole raw json is placed in the metric message, whatever its size.
        metricLogger.logError(ErrorType.internalServer, "NRTS: Failed to parse json in ReceivedMessageHandlerFactory + $json", BasicStatus(StatusCode.RESPONSE_PARSE_ERROR), false)
    }
}
