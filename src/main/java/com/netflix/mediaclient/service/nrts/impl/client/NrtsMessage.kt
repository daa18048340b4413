/*
 * Builds a topic's subscription request once on construction; encode serializes it to a JSON
 * string via NrtsJson.format.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.encodeToString

class NrtsMessage(val topic: String, val subscriptions: List<Subscription>) {
    private val request = NrtsSnapshots.createRequest(topic, subscriptions)

    fun encode(): String {
        return NrtsJson.format.encodeToString(request)
    }
}
