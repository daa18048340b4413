/*
 * Stands in for a real crash reporter: data calls only log, while it keeps a live config that
 * tracks foreground state and the player ID and pushes each change to one registered listener.
 * initialize must run first, since it builds the config and stores the SDK config agent. Reading
 * the config, changing foreground state or updating the player ID before that fails on an
 * uninitialized lateinit property. Subclasses can reuse the listener, the agent and the current
 * config through the protected members.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppActivities
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.util.HashUtils
import java.io.File
import java.util.UUID

/**
 * A stub implementation for crash reporting that simulates disabling/enabling scrubbing logic.
 */
internal open class NoOpCrashReporter(private val tag: String = "nf_NoOpCrashReporter") :
    CrashReportingCore,
    AppActivities.ForegroundListener {
    /**
     * Only one listener is held; registering again replaces the previous one.
     */
    protected var configChangeListener: ConfigChangeListener? = null
    private lateinit var crashReporterConfig: CrashReporterConfig
    /**
     * Name-based UUID of a fixed string, so the ID is the same on every run and across instances.
     */
    private val symbolicationId = UUID.nameUUIDFromBytes("ngp-1.10.2.c004c8c2".toByteArray()).toString()
    protected lateinit var configAgent: SdkConfigAgent

    override fun onBackground(appState: AppActivities?) {
        Log.d(tag, "onForeground false")
        // Going to the background turns scrubbing off; onForeground turns it back on.
        updateConfig(crashReporterConfig.copy(shouldScrubData = false))
    }

    override fun addAttachment(file: File) {
        Log.d(tag, "NoOP: addAttachment ${file.name}")
    }

    override fun addAttribute(key: String, value: String) {
        Log.d(tag, "NoOP: addAttribute { \"$key\" : \"$value\" }")
    }

    override fun onForeground(appState: AppActivities?) {
        Log.d(tag, "onForeground true")
        updateConfig(crashReporterConfig.copy(shouldScrubData = true))
    }

    override fun updatePlayerId(playerId: String?) {
        val metricEnabled = configAgent.isLoggingEnabled()
        val sdkLogging = com.netflix.mediaclient.util.DebugUtils.isDebugBuild()
        // When metrics logging is enabled the ID is replaced by its SHA-256 hex digest; otherwise
        // it is kept as given. Both logging flags are also refreshed here.
        crashReporterConfig = crashReporterConfig.copy(playerId = if (metricEnabled) scrub(playerId) else playerId,
            metricsEnabled = metricEnabled, sdkLoggingEnabled = sdkLogging)
        Log.d(tag, "updatePlayerId=${crashReporterConfig.playerId}")
        configChangeListener?.onConfigChanged(crashReporterConfig)
    }

    final override fun getCrashReporterConfig(context: Context) = crashReporterConfig

    override fun leaveBreadcrumb(breadcrumb: String) {
        Log.d(tag, "NoOP: leaveBreadcrumb")
    }

    override fun logHandledException(t: Throwable) {
        Log.d(tag, "NoOP: logHandledException")
    }

    final override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        configChangeListener = listener
    }

    final override fun getSymbolicationId(): String {
        return symbolicationId
    }

    override fun initialize(context: Context, token: String, appState: AppActivities, config: SdkConfigAgent) {
        // Needed later by updatePlayerId().
        configAgent = config

        val appContext = context.applicationContext
        val isInForeground = appState.isInForeground()
        val sdkLoggingEnabled = com.netflix.mediaclient.util.DebugUtils.isDebugBuild()
        val metricsEnabled = config.isLoggingEnabled()

        crashReporterConfig = CrashReporterConfig(
            token,
            appContext.packageName,
            com.netflix.mediaclient.util.AppVersionUtils.getAppVersion(appContext),
            com.netflix.mediaclient.util.AppVersionUtils.getAppBuildVersion(appContext),
            com.netflix.mediaclient.service.deviceauth.esn.OsVersion.release(),
            com.netflix.mediaclient.util.DeviceFacts.apiLevel(),
            null,
            isInForeground,
            sdkLoggingEnabled,
            metricsEnabled
        )

        // Registers for foreground changes, which then rewrite shouldScrubData through
        // updateConfig.
        appState.addForegroundListener(this)

        Log.d(tag, "Init with token shouldScrubData=${crashReporterConfig.shouldScrubData}")
    }

    override fun removeAllAttachments() {
        Log.d(tag, "NoOP: removeAllAttachments")
    }

    protected fun currentConfig(): CrashReporterConfig {
        return crashReporterConfig
    }

    private fun updateConfig(config: CrashReporterConfig) {
        crashReporterConfig = config
        // Stores the config first and then notifies, so a listener reading the config sees the new
        // value.
        configChangeListener?.onConfigChanged(crashReporterConfig)
    }

    companion object {
        private fun scrub(value: String?): String? {
            // Null and empty values pass through unhashed, so an absent ID stays absent.
            return if (value.isNullOrEmpty()) value
            else HashUtils.toHex(HashUtils.sha256(value))
        }
    }
}
