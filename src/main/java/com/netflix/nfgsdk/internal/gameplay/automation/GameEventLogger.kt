/*
 * Captures gameplay start, stop and heartbeat events as JSON in EventStore when capture is
 * switched on, with one fixed key per event type. GamePlaySession calls refreshEnabled at each
 * start, and each log method checks the enabled flag before serializing. Capture is off by default
 * and turns on only in debug mode with the preference set.
 */
package com.netflix.nfgsdk.internal.gameplay.automation

import android.content.Context

import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugHelper
import com.netflix.mediaclient.util.PreferenceHelper
import com.netflix.nfgsdk.internal.store.EventStore

internal class GameEventLogger(private val context: Context) {
    /**
     * Once set to true it stays true for this instance, because refreshEnabled never clears it.
     */
    private var enabled = false

    fun refreshEnabled() {
        if (DebugHelper.isDebugMode()) {
            val override = PreferenceHelper.getString(context, "log_game_play_events", null)
            // Only the exact string "true" enables capture. A missing or different value leaves
            // the flag as it was.
            if (override != null && override == "true") {
                enabled = true
            }
        }
    }

    fun logStart(event: GameplayStart) {
        if (enabled) {
            val json = event.toJSONObject()
            Log.infoFormat(TAG, "putting  start %s", json)
            EventStore.put(
                context,
                EventStore.Key.GAME_PLAY_EVENT_START.value(),
                json.toString()
            )
        }
    }

    fun logStop(event: GameplayStop) {
        if (enabled) {
            val json = event.toJSONObject()
            Log.infoFormat(TAG, "putting  %s", json)
            EventStore.put(
                context,
                EventStore.Key.GAME_PLAY_EVENT_STOP.value(),
                json.toString()
            )
        }
    }

    fun logHeartbeat(event: GameHeartbeat) {
        if (enabled) {
            val json = event.toJSONObject()
            Log.infoFormat(TAG, "putting %s", json)
            EventStore.put(
                context,
                EventStore.Key.GAME_PLAY_EVENT_HEARTBEAT.value(),
                json.toString()
            )
        }
    }

    companion object {
        private const val TAG = "nf_game_play_state_automation"
    }
}
