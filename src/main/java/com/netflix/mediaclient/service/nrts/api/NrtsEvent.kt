package com.netflix.mediaclient.service.nrts.api

/** An event of the NRTS service: a subscription event of any topic. */
typealias NrtsEvent = SubscriptionEvent
