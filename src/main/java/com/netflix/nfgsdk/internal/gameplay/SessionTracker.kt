package com.netflix.nfgsdk.internal.gameplay

import android.content.Context
import com.netflix.nfgsdk.internal.i.GameSession

/**
 * The game-play session id over [GameSession]: it keeps while the game plays and lapses once the
 * game has been stopped longer than the session's timeout.
 */
internal class SessionTracker(context: Context) {
    private val session = GameSession(context)

    fun getSessionId(): String? = session.currentSessionId()

    fun start() = session.resetStartTime()

    fun stop() = session.markStartTime()

    fun reset() = session.clear()
}
