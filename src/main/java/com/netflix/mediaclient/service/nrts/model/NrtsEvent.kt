package com.netflix.mediaclient.service.nrts.model

import com.netflix.mediaclient.service.nrts.impl.client.Subscription

/**
 * What a data message brought for one subscription; [subscription] is its state when the message
 * came.
 */
sealed class NrtsEvent {
    abstract val subscription: Subscription

    class Update(
        val subscriptionId: String,
        private val updatedAt: Long,
        val payload: NrtsPayload,
        override val subscription: Subscription
    ) : NrtsEvent() {
        fun updatedAt(): Long = updatedAt

        override fun toString(): String = "Update(subscriptionId=$subscriptionId, updatedAt=$updatedAt, payload=$payload)"
    }

    /** The server ended the subscription. */
    data class Terminated(override val subscription: Subscription) : NrtsEvent()
}
