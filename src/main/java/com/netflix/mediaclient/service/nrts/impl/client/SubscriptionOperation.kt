package com.netflix.mediaclient.service.nrts.impl.client

/**
 * One subscribe operation: its id and the subscriptions it asks for. Its request body is the wire
 * subscribe request ([NrtsMessage]) with [operationId] as the operation id.
 */
class SubscriptionOperation(private val operationId: String, val subscriptions: List<Subscription>) {
    fun operationId(): String = operationId

    fun subscriptions(): List<Subscription> = subscriptions

    fun requestBody(): String = NrtsMessage(operationId, subscriptions).encode()
}
