/*
 * Logs every EventHandler callback at debug level under one tag. Access events are prefixed with
 * the app's package name, and each line carries the event type worked out from the event.
 */
package com.netflix.games.player.access.debug

import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log

/**
 * Attached to the access service in debug builds: logs each player access event and the SDK
 * screens' visibility.
 */
class DebugEventHandler(private val context: Context) : EventHandler {
    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        // eventType() is computed at log time, so an event whose current player is null logs as
        // ACCESS_LOST.
        Log.d(TAG, "${context.packageName}: ${playerAccessEvent.eventType()} $playerAccessEvent")
    }

    override fun onNetflixUiShown() {
        Log.d(TAG, "onNetflixUiShown")
    }

    override fun onNetflixUiHidden() {
        Log.d(TAG, "onNetflixUiHidden")
    }

    override fun onPlayerTransfer(info: PlayerTransferInfo) {
        Log.d(TAG, "onPlayerTransfer $info")
    }

    private companion object {
        /**
         * The one tag shared by all four callbacks.
         */
        const val TAG = "nf_AccessDebug"
    }
}
