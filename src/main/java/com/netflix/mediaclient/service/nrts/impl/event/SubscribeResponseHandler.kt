/*
 * Handles a received message of type subscriptionResponse by decoding its JSON payload into
 * SubscribeResponseData and passing it to the listener. The companion's isSubscriptionResponse
 * lets callers pick this handler by type before building it with the raw payload.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.Loggable
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionResponseListener
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class SubscribeResponseHandler(private val eventSink: SubscriptionResponseListener, private val payload: String) : ReceivedMessageHandler {

    override val type: String = SUBSCRIPTION_RESPONSE_TYPE

    /**
     * A payload that fails to decode throws here, before the listener is called.
     */
    @Throws(SerializationException::class)
    override fun handle() {
        val subscribeResponseData = Json.decodeFromString<SubscribeResponseData>(payload)
        eventSink.onSubscribeResponse(subscribeResponseData)
    }

    companion object : Loggable("nf_nrts_SubscribeResponse_handler") {
        private const val SUBSCRIPTION_RESPONSE_TYPE = "subscriptionResponse"

        internal fun isSubscriptionResponse(type: String) = type == SUBSCRIPTION_RESPONSE_TYPE
    }
}
