package com.netflix.nfgsdk.internal.session

/** The game-play session GameSessionLogger drives: started, stopped, kept alive and renewed. */
interface SessionTracker {
    fun getSessionId(): String?

    fun onGameStarted()

    fun onGameStopped()

    fun onHeartbeat()

    fun renewSession(reason: String)
}
