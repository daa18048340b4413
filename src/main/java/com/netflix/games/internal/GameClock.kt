package com.netflix.games.internal

/**
 * The SDK clock ([Clock]) under the name the game context and access checks read it by.
 */
object GameClock {
    @JvmField
    val clock: Clock = Clock

    @JvmField
    val Source: Clock = Clock
}
