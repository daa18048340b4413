package com.netflix.mediaclient.service.nrts.api

/**
 * What happens to a subscription: the server confirmed or refused it, a message was received, or
 * the server ended it.
 */
sealed class SubscriptionEvent {
    abstract val topic: NrtsTopic

    data class Subscribed(override val topic: NrtsTopic, val subscriptionId: String) : SubscriptionEvent()

    data class Failed(override val topic: NrtsTopic, val reason: String) : SubscriptionEvent()

    data class Received(override val topic: NrtsTopic, val message: NrtsMessage) : SubscriptionEvent()

    data class Terminated(override val topic: NrtsTopic) : SubscriptionEvent()
}
