package com.netflix.mediaclient.service.nrts.api

import org.json.JSONObject

/**
 * One message received for a subscribed topic: the subscription it came on, its updatedAt and its
 * payload.
 */
data class NrtsMessage(
    val topic: NrtsTopic,
    val subscriptionId: String,
    val updatedAt: Long,
    val payload: JSONObject
)
