/*
 * Extends the public crash reporting API with internal setup steps: initialize with a token, app
 * state and SDK config, read the current config, update the player ID, and register a listener for
 * config changes.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.android.app.AppActivities
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Crash reporting client.
 * Consuming clients should use the [CrashReportingApi] provided via [CrashReportingFactory].
 */
internal interface CrashReportingCore : CrashReportingApi {
    fun initialize(context: Context, token: String, appState: AppActivities, config: SdkConfigAgent)
    fun getCrashReporterConfig(context: Context): CrashReporterConfig
    fun updatePlayerId(playerId: String?)
    fun registerConfigChangeListener(listener: ConfigChangeListener)
    override fun getSymbolicationId(): String
}
