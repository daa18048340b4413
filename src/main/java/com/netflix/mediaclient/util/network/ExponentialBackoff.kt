package com.netflix.mediaclient.util.network

import kotlin.random.Random

/**
 * Exponential backoff with jitter: the n-th delay is initial * multiplier^n, spread by +/- jitter
 * of itself and kept within [minBackoffMs, maxBackoffMs]. Retries stop once the un-jittered delay
 * has passed maxBackoffMs.
 */
class ExponentialBackoff(
    private val initialBackoffMs: Int,
    private val jitter: Double,
    private val multiplier: Double,
    private val minBackoffMs: Int,
    private val maxBackoffMs: Int,
    private val random: Random = Random.Default
) : Backoff {
    private var currentMs = initialBackoffMs.toDouble()

    @Synchronized
    override fun canRetry(): Boolean = currentMs <= maxBackoffMs

    @Synchronized
    override fun nextDelayMs(): Long {
        val spread = currentMs * jitter
        val delay = currentMs - spread + random.nextDouble() * 2 * spread
        currentMs *= multiplier
        return delay.toLong().coerceIn(minBackoffMs.toLong(), maxBackoffMs.toLong())
    }

    @Synchronized
    override fun reset() {
        currentMs = initialBackoffMs.toDouble()
    }
}
