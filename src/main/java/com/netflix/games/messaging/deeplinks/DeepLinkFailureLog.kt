package com.netflix.games.messaging.deeplinks

import com.netflix.games.core.MetricsSink
import com.netflix.mediaclient.Log

/** Where the deep-links client records failed results: the debug log, one line per entry. */
object DeepLinkFailureLog : MetricsSink {
    private const val TAG = "nf_deeplinks_metrics"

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
