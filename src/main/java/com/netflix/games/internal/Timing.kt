package com.netflix.games.internal

/**
 * The SDK clock ([Clock]) under the name the agents time their work with.
 */
object Timing {
    @JvmField
    val clock: com.netflix.games.internal.Clock = com.netflix.games.internal.Clock

    @JvmField
    val Clock: com.netflix.games.internal.Clock = com.netflix.games.internal.Clock

    @JvmStatic
    fun nowMs(): Long = clock.nowMs()

    @JvmStatic
    fun elapsedMillis(): Long = clock.elapsedMillis()
}
