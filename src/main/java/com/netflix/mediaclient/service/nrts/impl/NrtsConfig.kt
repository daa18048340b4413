package com.netflix.mediaclient.service.nrts.impl

/**
 * NRTS configuration.
 */
data class NrtsConfig(
    /**
     * Whether to enable or disable the service.
     */
    val enabled: Boolean = true,

    /**
     * The client specific limit for amount of subscriptions the app handles.
     */
    val subscriptionsLimit: Long = 1_000L,

    /**
     * Whether to keep the transport channel open when the app is backgrounded.
     */
    val keepOpenTransportChannelOnBackgrounding: Boolean = false,

    /**
     * Whether to opt in to the test NRTS subscription.
     */
    val shouldOptInTestNrtsSubscription: Boolean = false
)
