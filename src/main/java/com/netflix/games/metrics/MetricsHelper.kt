package com.netflix.games.metrics

/**
 * Whether events come from a production build of the game: outside production (test mode) the
 * achievement service reports its calls as test calls and sends no notification events.
 */
class MetricsHelper(private val production: Boolean) {
    fun isProduction(): Boolean = production
}
