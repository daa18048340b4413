/*
 * Event-handling agent contract exposing the current session id, playing state, readiness, a
 * suspending session-info lookup and a segment-end callback.
 */
package com.netflix.nfgsdk.internal.gameplay

import com.netflix.games.player.access.EventHandler
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameSessionInfo

interface GameSessionSink : EventHandler, Agent {
    fun currentSessionId(): String?
    fun isPlaying(): Boolean
    override val isReady: Boolean
    suspend fun fetchSessionInfo(sessionId: String): GameSessionInfo
    fun onSegmentEnd()

    companion object
}
