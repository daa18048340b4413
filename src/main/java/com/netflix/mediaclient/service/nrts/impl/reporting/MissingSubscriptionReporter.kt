package com.netflix.mediaclient.service.nrts.impl.reporting

import com.netflix.mediaclient.Log

/** Reports a data message for a subscription id the client does not hold. */
object MissingSubscriptionReporter {
    fun report(subscriptionId: String) {
        Log.e("nf_nrts_log", "handleEvents: Received subscription ID $subscriptionId which is not mapped to subscription topic")
    }
}
