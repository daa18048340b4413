package com.netflix.mediaclient.util.network

/**
 * A retry policy: whether another attempt may be made, and how long to wait before it.
 */
interface Backoff {
    fun canRetry(): Boolean

    /** The wait before the next attempt; each call counts as one attempt. */
    fun nextDelayMs(): Long

    /** Starts the sequence again from its first delay. */
    fun reset()
}
