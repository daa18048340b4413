package com.netflix.mediaclient.service.nrts.impl.subscription

import com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseData

/**
 * Told of the server's answer to a subscribe operation.
 */
fun interface SubscriptionResponseListener {
    fun onSubscribeResponse(response: SubscribeResponseData)
}
