/*
 * Subscribe message envelope; category and type default to nrts and subscribe.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionRequest(
    val payload: Payload,
    val category: String = "nrts",
    val type: String = "subscribe"
)
