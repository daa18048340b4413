package com.netflix.nfgsdk.internal.session

import com.netflix.nfgsdk.internal.gameplay.GamePlaySession

/** The game-play session (GameplayStart/Stop/Heartbeat events) as the game session logger drives it. */
internal class GamePlaySessionTracker(private val session: GamePlaySession) : SessionTracker {
    override fun getSessionId(): String? = session.getSessionId()

    override fun onGameStarted() = session.start()

    override fun onGameStopped() = session.stop()

    override fun onHeartbeat() = session.heartbeat()

    override fun renewSession(reason: String) = session.reset(reason)
}
