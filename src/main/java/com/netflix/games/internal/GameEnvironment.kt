package com.netflix.games.internal

/**
 * The SDK clock ([Clock]) under the name the client-logging utilities read the wall-clock time by.
 */
object GameEnvironment {
    @JvmField
    val timeSource: Clock = Clock
}
