/*
 * Turns raw incoming text into a message handler. Only JSON objects whose "category" is "nrts" are
 * considered, and their "type" picks the handler: a SubscriptionMessage built from the raw text,
 * or a SubscribeResponse built from the parsed object. Anything else yields null.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.reporting.NrtsReporter
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRegistry
import org.json.JSONException
import org.json.JSONObject

class MessageParser(private val subscriptionManager: SubscriptionRegistry, private val errorReporter: NrtsReporter) {

    fun parse(rawMessage: String): MessageHandler? {
        try {
            val json = JSONObject(rawMessage)
            if (json.optString("category") == "nrts") {
                val messageType = json.optString("type")

                if (SubscriptionMessage.canHandle(messageType)) {
                    return SubscriptionMessage(subscriptionManager, rawMessage)
                } else if (SubscribeResponse.isDataType(messageType)) {
                    return SubscribeResponse(subscriptionManager, errorReporter, json)
                }
            }
            return null
        } catch (ex: JSONException) {
            // Text that is not a valid JSON object is reported along with the raw message, then
            // treated like an unhandled message.
            errorReporter.reportParseError(rawMessage, ex)
            return null
        }
    }

    companion object : LogTag("nf_nrts_received_message")
}
