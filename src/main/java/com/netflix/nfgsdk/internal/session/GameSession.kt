package com.netflix.nfgsdk.internal.session

/** The current game play session, as the platform registers it among its services. */
interface GameSession {
    fun sessionId(): String?

    fun getSessionId(): String? = sessionId()
}
