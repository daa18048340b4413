/*
 * Handles a "data" message by turning each entry of its "messages" array into events for the
 * matching subscription. All collected events go to the registry in one deliver call. Each entry
 * with a known subscription produces an Update event, which is reported before the subscription is
 * marked updated. When the payload sets isTerminating, a Terminated event follows. Unknown
 * subscription ids are logged and reported instead. A missing array is reported as malformed, and
 * nothing is delivered.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.reporting.MissingSubscriptionReporter
import com.netflix.mediaclient.service.nrts.impl.reporting.NrtsReporter
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRegistry
import com.netflix.mediaclient.service.nrts.model.NrtsEvent
import com.netflix.mediaclient.service.nrts.model.NrtsPayload
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

class SubscribeResponse(private val subscriptionManager: SubscriptionRegistry, private val eventSink: NrtsReporter, private val message: JSONObject) : MessageHandler {
    private val dataKey = "data"

    override fun getTag(): String = dataKey

    @Throws(JSONException::class)
    override fun handle() {
        val doneMessages = message.optJSONArray("messages")
        val signals = ArrayList<NrtsEvent>()
        if (doneMessages != null) {
            // getJSONObject and getString throw on a missing or wrongly typed field, which ends
            // handling before deliver. Events already reported stay reported, but none reach the
            // registry.
            for (i in 0 until doneMessages.length()) {
                val json = doneMessages.getJSONObject(i)
                val subscrId = json.getString("subscriptionId")
                val payload = json.getJSONObject("payload")
                // A missing updatedAt defaults to 0, and a missing isTerminating defaults to
                // false.
                val updatedAt = payload.optLong("updatedAt", 0)
                val isTerminating = payload.optBoolean("isTerminating", false)
                val subscr = subscriptionManager.findSubscription(subscrId)
                if (subscr != null) {
                    val messages = NrtsPayload(payload)
                    val readyOrTerminating = subscr.currentState()
                    val signal = NrtsEvent.Update(
                            subscrId,
                            updatedAt,
                            messages,
                            readyOrTerminating
                    )
                    eventSink.reportEvent(signal)

                    subscr.markUpdated(signal.updatedAt())
                    signals.add(signal)

                    if (isTerminating) {
                        // State is read again after markUpdated rather than reusing
                        // readyOrTerminating, so the Terminated event carries the state as it
                        // stands after the update.
                        val readyFobTerminating = subscr.currentState()
                        val signalForTerminating = NrtsEvent.Terminated(readyFobTerminating)
                        signals.add(signalForTerminating)
                    }
                } else {
                    Log.e(logTag, "We can not found subscription for event $subscrId!")
                    MissingSubscriptionReporter.report(subscrId)
                }
            }
            subscriptionManager.deliver(signals)
        } else {
            Log.e(logTag, "Messages are missing from JSON")
            eventSink.reportMalformedMessage(message.toString())
        }
    }

    companion object : LogTag("nf_nrts_SubscribeResponse_handler") {
        fun isDataType(messageType: String): Boolean {
            return messageType == "data"
        }
    }
}
