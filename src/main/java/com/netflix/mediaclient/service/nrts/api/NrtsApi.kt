package com.netflix.mediaclient.service.nrts.api

import kotlinx.coroutines.flow.Flow

/**
 * Real-time topic subscriptions over the websocket.
 */
interface NrtsApi {
    /** Every subscription event, of every topic. */
    val event: Flow<NrtsEvent>

    /** The state of the NRTS channel. */
    val state: Flow<NrtsState>

    /** Subscribes to the request's topic while collected; ends the subscription when collection stops. */
    fun response(subscribeRequest: SubscribeRequest): Flow<SubscriptionEvent>

    /** Sends a token to the NRTS server over the open channel. */
    fun sendToken(token: String)
}
