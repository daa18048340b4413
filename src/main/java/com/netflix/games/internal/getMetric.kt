package com.netflix.games.internal

/**
 * The SDK clock ([Clock]) under the placeholder names the server-time utilities read the
 * wall-clock time by.
 */
object getMetric {
    object putMetric {
        @JvmStatic
        fun putMetric(): Long = Clock.currentTimeMillis()
    }
}
