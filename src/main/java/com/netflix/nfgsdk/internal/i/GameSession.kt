/*
 * Lazily creates and caches a game session id that expires five minutes after markStartTime;
 * resetStartTime and clear stop that timer, and clear also drops the id so the next
 * currentSessionId call makes a new one.
 */
package com.netflix.nfgsdk.internal.i

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.games.internal.Clock as CpuMetrics
import com.netflix.mediaclient.util.PreferenceUtils
import java.util.UUID
import java.util.concurrent.TimeUnit

// Holds the game session id; it is dropped once more than timeoutMillis has passed since markStartTime.
internal class GameSession(private val context: Context) {

    private var sessionId: String? = null
    /**
     * Zero means no timer is running: elapsed counts as 0, so the id never expires.
     */
    private var startTime: Long = 0
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
    private val logTag = "nf_game_sessionId"

    fun resetStartTime() {
        startTime = 0
    }

    fun markStartTime() {
        startTime = CpuMetrics.nowMillis()
    }

    fun currentSessionId(): String? {
        val elapsed = if (startTime > 0) {
            CpuMetrics.nowMillis() - startTime
        } else {
            0L
        }
        // With the start at 1,000 ms, a call at 301,000 ms gives elapsed 300,000, equal to
        // timeoutMillis, so null is returned; startTime stays set, so later calls also return null
        // until it is reset.
        if (elapsed >= timeoutMillis) {
            sessionId = null
        } else if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
            // a stored value overrides the generated id
            val forcedValue = PreferenceUtils.getString(context, "pft_game_session_id", null)
            if (forcedValue != null) {
                Log.d(logTag, "game sessionId forcedValue:$forcedValue")
                sessionId = forcedValue
            }
            Log.d(logTag, "new game sessionId: $sessionId")
        }
        return sessionId
    }

    fun clear() {
        sessionId = null
        startTime = 0
    }
}
