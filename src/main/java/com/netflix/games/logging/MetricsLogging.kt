package com.netflix.games.logging

/** A [Loggable] service that logs under [TAG] to its [metricsAgent]. */
interface MetricsLogging : Loggable {
    val metricsAgent: GameLogger

    val TAG: String

    override val gameLogger: GameLogger? get() = metricsAgent

    override fun tag(): String? = TAG
}
