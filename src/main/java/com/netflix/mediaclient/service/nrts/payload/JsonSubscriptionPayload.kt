package com.netflix.mediaclient.service.nrts.payload

/** Subscription parameters given as a JSON object. */
typealias JsonSubscriptionPayload = com.netflix.mediaclient.service.nrts.impl.NrtsParametersJsonImpl
