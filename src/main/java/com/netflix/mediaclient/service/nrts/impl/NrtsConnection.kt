package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.websocket.NrtsListener

/** The channel NRTS subscriptions go out on, and whose open/close its listeners are told of. */
interface NrtsConnection {
    /** Sends [message]; false when it could not be sent. */
    fun sendSubscription(message: String): Boolean

    fun addListener(listener: NrtsListener)

    /** True when the channel is open and messages can be sent now. */
    fun isReady(): Boolean
}
