package com.netflix.games.performance.telemetry

/**
 * A game-defined event: its own name and a JSON object as text.
 */
class Custom(private val name: String, private val data: String) : InGameEvent() {
    override fun getName(): String = name

    fun getData(): String = data
}
