package com.netflix.games.gameconfiguration.metrics

import com.netflix.games.ApplicationHolder
import com.netflix.games.NetflixResult
import com.netflix.games.connectivity.ConnectivityStatus
import com.netflix.games.session.Session

/** The client-logging events of a config fetch: its start, its end, and its failure. */
interface ConfigFetchMetrics {
    fun logConfigGet(value: String)

    fun logConfigGetEnd(value: NetflixResult<String>, duration: Long, configName: String?)

    fun logConfigGetError(value: NetflixResult<String>, duration: Long, configName: String?)
}

/** One config fetch traced under its key: [start], then [recordEnd] (refused before any fetch) or [recordResult]. */
internal interface ConfigMetrics {
    fun start(traceKey: String)

    fun recordEnd(result: NetflixResult<String>, duration: Long, traceKey: String)

    fun recordResult(result: NetflixResult<String>, duration: Long, traceKey: String)
}

/**
 * The fetch metrics of the session's game, as [GameConfigMetrics] events (the events read the session
 * from the platform; online status from the device's connectivity). No config name is known here. A
 * fetch that failed also logs its error event before the end event.
 */
internal class DefaultConfigMetrics(
    @Suppress("UNUSED_PARAMETER") session: Session,
    private val events: ConfigFetchMetrics = GameConfigMetrics {
        ConnectivityStatus(ApplicationHolder.application).isConnected()
    },
) : ConfigMetrics {
    override fun start(traceKey: String) = events.logConfigGet(traceKey)

    override fun recordEnd(result: NetflixResult<String>, duration: Long, traceKey: String) =
        events.logConfigGetEnd(result, duration, null)

    override fun recordResult(result: NetflixResult<String>, duration: Long, traceKey: String) {
        if (result.error != null) {
            events.logConfigGetError(result, duration, null)
        }
        events.logConfigGetEnd(result, duration, null)
    }
}
