package com.netflix.games.performance.telemetry

import com.netflix.cl.Logger
import com.netflix.games.attribution.SyncSender
import com.netflix.games.attribution.TelemetrySettings
import com.netflix.mediaclient.service.config.SdkConfigAgent

/** The config's player-attribution switch (NgpSdkConfig isPlayerAttributionEnabled); off until a config is fetched. */
internal fun SdkConfigAgent.shouldEnablePlayerAttribution(): Boolean =
    runCatching { configSnapshot().isPlayerAttributionEnabled }.getOrNull() == true

/** The telemetry switches as the SDK config agent holds them. */
internal class ConfigTelemetrySettings(private val agent: SdkConfigAgent) : TelemetrySettings {
    override fun isAttributionEnabled(): Boolean = agent.shouldEnablePlayerAttribution()
}

/** Hands the client-logging events held locally to the logger's sender; true when none is left unsent. */
internal object ClEventSync : SyncSender {
    override suspend fun sync(): Boolean {
        Logger.flush()
        return Logger.pending().isEmpty()
    }
}
