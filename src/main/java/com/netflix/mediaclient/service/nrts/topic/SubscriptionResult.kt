package com.netflix.mediaclient.service.nrts.topic

/** The outcome of a subscription request. */
typealias SubscriptionResult = TopicResult
