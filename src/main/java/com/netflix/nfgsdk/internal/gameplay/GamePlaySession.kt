/*
 * Measures gameplay time for one session and reports it as start, heartbeat and stop events. Each
 * start opens a timing segment at segmentStart, and stop folds that segment's length into
 * accumulated and clears segmentStart, so the running total is accumulated plus any open segment.
 * Session ids come from SessionTracker, and a start under a new id drops the carried total. Every
 * event goes both to the priority logger under the lifecycle path and to GameEventLogger.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.StringHelper
import com.netflix.mediaclient.util.TimeHelper
import com.netflix.nfgsdk.internal.gameplay.automation.GameEventLogger

internal class GamePlaySession(private val context: Context) {
    private val logTag: String = "nf_game_play"
    private val lifecycleEventsPath = "games/lifecycleevents"
    private val sessionTracker = SessionTracker(context)

    private val eventLogger = GameEventLogger(context)
    /**
     * Total of closed segments, kept across stop and start while the session id stays the same.
     */
    private var accumulated = 0L
    /**
     * Start of the open segment, or 0 when none is open, which every elapsed calculation treats as
     * zero elapsed.
     */
    private var segmentStart = 0L
    private var accumulatedSessionId: String? = null

    fun stop() {
        val sessionId = sessionTracker.getSessionId()
        val elapsed = if (segmentStart > 0L) TimeHelper.now() - segmentStart else 0L
        Log.info(logTag, "stop -  sessionId: $sessionId, duration: ${accumulated + elapsed}")
        sessionTracker.stop()
        // Duration is read again after the tracker stops, so the event includes time spent in that
        // call.
        val newElapsed = if (segmentStart > 0L) TimeHelper.now() - segmentStart else 0L
        val totalDuration = accumulated + newElapsed
        val stopEvent =
            GameplayStop(totalDuration, sessionId, NetflixPlatformProvider.getGameSdkType(), null)
        Logger.logPriorityEvent(stopEvent, lifecycleEventsPath)
        eventLogger.logStop(stopEvent)
        val finalElapsed = if (segmentStart > 0L) TimeHelper.now() - segmentStart else 0L
        // Closing the segment and zeroing segmentStart means a second stop without a start adds
        // nothing. For example, start at 1000 and stop at 4000 adds 3000.
        accumulated += finalElapsed
        segmentStart = 0L
    }

    fun getSessionId(): String? = sessionTracker.getSessionId()

    /**
     * Zeroes both counters but keeps accumulatedSessionId, so the next start still compares
     * against the old id.
     */
    fun reset(reason: String) {
        Log.info(logTag, "resetting session: $reason")
        segmentStart = 0L
        accumulated = 0L
        sessionTracker.reset()
    }

    fun heartbeat() {
        val elapsed = if (segmentStart > 0L) TimeHelper.now() - segmentStart else 0L
        val totalDuration = accumulated + elapsed
        val sessionId = sessionTracker.getSessionId()
        // Skipped before any time has been counted or when the tracker has no session id.
        if (totalDuration > 0L && sessionId != null) {
            val heartbeatEvent =
                GameHeartbeat(totalDuration, sessionId, NetflixPlatformProvider.getGameSdkType(), null)
            Logger.logPriorityEvent(heartbeatEvent, lifecycleEventsPath)
            eventLogger.logHeartbeat(heartbeatEvent)
            Log.info(logTag, "heartbeat - sessionId: $sessionId, duration: $totalDuration")
        } else {
            Log.info(logTag, "heartbeat - skip - sessionId: $sessionId, duration: $totalDuration")
        }
    }

    fun start() {
        // Capture is refreshed before the start event below is logged to it.
        eventLogger.refreshEnabled()
        sessionTracker.start()
        segmentStart = TimeHelper.now()
        val sessionId = sessionTracker.getSessionId()
        // The same id as the previous start keeps the total: start at 1000, stop at 4000, start at
        // 10000, then a heartbeat at 12000 reports 3000 + 2000 = 5000.
        if (!StringHelper.safeEquals(accumulatedSessionId, sessionId)) {
            accumulated = 0L
        }
        accumulatedSessionId = sessionId
        val startEvent = GameplayStart(sessionId, NetflixPlatformProvider.getGameSdkType(), null)
        Logger.logPriorityEvent(startEvent, lifecycleEventsPath)
        eventLogger.logStart(startEvent)
        val elapsed = if (segmentStart > 0L) TimeHelper.now() - segmentStart else 0L
        Log.info(logTag, "start - sessionId: $sessionId, duration: ${accumulated + elapsed}")
    }
}
