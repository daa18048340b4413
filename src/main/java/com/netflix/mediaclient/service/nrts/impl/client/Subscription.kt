package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic

/**
 * subscriptionId and updatedAt stay null until filled in, and equality includes these mutable
 * fields.
 */
data class Subscription(
    val topic: NrtsTopic,
    var subscriptionId: String? = null,
    var updatedAt: Long? = null
) {
    /** A copy of this subscription as it stands now. */
    fun currentState(): Subscription = copy()

    fun markUpdated(updatedAt: Long) {
        this.updatedAt = updatedAt
    }

    fun topic(): NrtsTopic = topic

    fun subscriptionId(): String? = subscriptionId

    /** The server acknowledged this subscription under [subscriptionId]. */
    fun confirm(subscriptionId: String?) {
        this.subscriptionId = subscriptionId
    }
}
