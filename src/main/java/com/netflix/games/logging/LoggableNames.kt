package com.netflix.games.logging

/** [Loggable] under the name the game-configuration service uses. */
typealias ServiceLogger = Loggable

/** A [Loggable] that logs each API call it receives. */
interface TaggedLogger : Loggable {
    fun logMessage(message: String) = logDebug(message)
}
