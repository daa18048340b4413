/*
 * Decoded form of a subscription response: category, type, operation id and topics.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeResponseData(
        val category: String,
        val type: String,
        val operationId: String,
        val topics: List<TopicData>
)
