package com.netflix.games.internal

/** The SDK clock ([Clock]) under the name the share screen reads time by. */
object GamesClock {
    @JvmField
    val timer: Clock = Clock
}
