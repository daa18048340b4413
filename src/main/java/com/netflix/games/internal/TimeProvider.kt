package com.netflix.games.internal

/**
 * The SDK clock ([Clock]) under the name the user and storage code reads it by.
 */
object TimeProvider {
    @JvmField
    val clock: Clock = Clock

    @JvmStatic
    fun currentTimeMillis(): Long = clock.currentTimeMillis()

    @JvmStatic
    fun getTime(): Long = clock.currentTimeMillis()
}
