/*
 * Holds an operation id and its topic entries for one request.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable

@Serializable
data class Payload(
    val operationId: String,
    val topics: List<TopicEntry>
)
