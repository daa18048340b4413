package com.netflix.mediaclient.service.nrts.impl.subscription

import com.netflix.mediaclient.service.nrts.impl.client.Subscription
import com.netflix.mediaclient.service.nrts.model.NrtsEvent

/**
 * The subscriptions received messages are matched against, and where their events go.
 */
interface SubscriptionRegistry : SubscriptionResponseListener {
    fun findSubscription(subscriptionId: String): Subscription?

    fun deliver(events: List<NrtsEvent>)
}
