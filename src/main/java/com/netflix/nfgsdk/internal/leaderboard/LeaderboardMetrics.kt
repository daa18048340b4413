/*
 * Turns every MetricsWriter call into one debug line prefixed by its verb; nothing is stored, so a
 * repeated key just logs again.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.games.util.MetricsWriter
import com.netflix.mediaclient.Log

/** Where the leaderboards client records failed results: the debug log, one line per entry. */
object LeaderboardMetrics : MetricsWriter {
    private const val TAG = "nf_leaderboard_metrics"

    /**
     * The value lambda runs while the message string is built, before Log.debug is called, so it
     * runs even when debug output is off.
     */
    override fun setLazy(key: String, value: () -> String) {
        Log.debug(TAG, "set $key=${value()}")
    }

    override fun addLazy(key: String, value: () -> String) {
        Log.debug(TAG, "add $key=${value()}")
    }

    override fun appendLazy(key: String, value: () -> String) {
        Log.debug(TAG, "append $key=${value()}")
    }

    override fun putLazy(key: String, value: () -> String) {
        Log.debug(TAG, "put $key=${value()}")
    }
}
