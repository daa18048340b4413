/*
 * Wraps a raw subscription response as a MessageHandler; each handle call builds a new
 * SubscribeResponseHandler over it.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRegistry

/** A subscription response, handed to the registry by [SubscribeResponseHandler]. */
class SubscriptionMessage(private val registry: SubscriptionRegistry, private val rawMessage: String) : MessageHandler {
    override fun getTag(): String = "subscriptionResponse"

    override fun handle() = SubscribeResponseHandler(registry, rawMessage).handle()

    companion object {
        // Checks only the type string, so callers can test it before building an instance.
        fun canHandle(type: String): Boolean = SubscribeResponseHandler.isSubscriptionResponse(type)
    }
}
