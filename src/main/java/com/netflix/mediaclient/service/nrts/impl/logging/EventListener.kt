/*
 * Callbacks for subscription events, missing messages and parse errors, all defaulting to no-ops.
 */
package com.netflix.mediaclient.service.nrts.impl.logging

import com.netflix.mediaclient.service.nrts.api.SubscriptionEvent

/**
 * Notifies about NRTS events.
 */
interface EventListener {

    fun onEvent(event: SubscriptionEvent) {
    }

    fun onMissingMessages(fieldName: String) {
    }

    fun onParseError(json: String, ex: Throwable) {
    }
}
