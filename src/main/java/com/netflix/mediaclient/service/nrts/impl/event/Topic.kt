/*
 * Serializable result of a subscribe attempt: a success flag and an optional subscription id.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import kotlinx.serialization.Serializable

@Serializable
data class Topic(
        val success: Boolean,
        val subscriptionId: String? = null
) {
    fun success(): Boolean = success

    fun id(): String? = subscriptionId
}
