package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.handler.ResponseEnvelope

/**
 * The client's subscription manager under the names NrtsClient calls: [ClientSubscriptionManager]
 * does the work.
 */
class SubscriptionManager(sendRequest: (String) -> Boolean, secondaryCallback: (String) -> Boolean) {
    private val manager = ClientSubscriptionManager(sendRequest, secondaryCallback)

    /** The request subscribing every current topic, or null when there are none. */
    fun nextTopic(): String? = manager.buildSubscriptionRequest()

    fun addTopic(topic: NrtsTopic) = manager.subscribe(topic)

    fun removeTopic(topic: NrtsTopic) = manager.unsubscribe(topic)

    fun updateSubscriptions(requestId: String, entries: List<ResponseEnvelope.Entry>) =
        manager.acknowledge(requestId, entries.map { it.toSubscribedTopic() })

    fun findSubscription(id: String): Subscription? = manager.findSubscription(id)
}
