package com.netflix.mediaclient.service.nrts.impl.reporting

import com.netflix.mediaclient.service.nrts.impl.logging.NrtsLogHandler

/** Reports a data message for a subscription id the client does not hold (the NRTS log handler logs it and its metric). */
object MissingSubscriptionReporter {
    fun report(subscriptionId: String) = NrtsLogHandler.onUnmappedSubscription(subscriptionId)
}
