package com.netflix.mediaclient.util

/**
 * Counts attempts in a sliding window: [isExhausted] reads true when [maxAttempts] attempts fall
 * within the last [windowMs]; each read of it counts as one attempt.
 */
class AttemptLimiter(
    private val windowMs: Long,
    private val maxAttempts: Int = 5,
    private val now: () -> Long = { System.currentTimeMillis() }
) {
    private val attempts = ArrayDeque<Long>()

    val isExhausted: Boolean
        @Synchronized get() {
            val t = now()
            while (attempts.isNotEmpty() && t - attempts.first() > windowMs) {
                attempts.removeFirst()
            }
            if (attempts.size >= maxAttempts) {
                return true
            }
            attempts.addLast(t)
            return false
        }
}
