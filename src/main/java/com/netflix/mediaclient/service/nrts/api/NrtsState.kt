package com.netflix.mediaclient.service.nrts.api

/** The state of the NRTS channel. */
enum class NrtsState {
    /** NRTS is turned off by its configuration. */
    DISABLED,

    /** No socket is open. */
    DISCONNECTED,

    /** The socket is open, waiting for authentication. */
    CONNECTING,

    /** The socket is authenticated; subscriptions are sent. */
    CONNECTED
}
