/*
 * Presents the telemetry API to games. Event logging is passed straight to the EventRecorder, and
 * attribution queries go to the AttributionChecker. The callback form of
 * shouldEnablePlayerAttribution runs in a coroutine and checks three things in order: settings,
 * then a data sync, then the checker. The first negative result stops the chain with false. The
 * class is its own CoroutineScope over the injected context.
 */
package com.netflix.games.performance.telemetry

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.attribution.SyncSender
import com.netflix.games.attribution.TelemetrySettings
import com.netflix.games.logging.ErrorHandler
import com.netflix.games.logging.Loggable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TelemetryClientImpl constructor(
    private val attributionSettings: TelemetrySettings,
    private val sender: SyncSender,
    private val recorder: EventRecorder,
    private val checker: AttributionChecker,
    private val errorHandler: ErrorHandler,
    private val context: CoroutineContext = Dispatchers.IO,
    override val tag: String = "TelemetryClientImpl"
) : Loggable, TelemetryApi, TelemetryExtendedApi,
    CoroutineScope {

    /**
     * The context holds no Job, so launched coroutines are not tied to any lifecycle and cannot be
     * cancelled through this scope.
     */
    override val coroutineContext: CoroutineContext get() = context

    override fun sendCLEvent(eventJSONData: String, eventName: String) {
        recorder.recordClEvent(eventJSONData, eventName)
    }

    override fun logEvent(data: InGameEvent) {
        recorder.record(data)
    }

    override fun shouldEnablePlayerAttribution(
        callback: Callback<Boolean>
    ) {
        // The callback is invoked on the scope's dispatcher thread, not the caller's. If sync or
        // the checker throws, onResult is never called.
        launch {
            // When attribution is disabled in the settings, no sync runs and the checker is never
            // reached, so no ShouldEnablePlayerAttribution event is logged.
            val result = if (!attributionSettings.isAttributionEnabled()) {
                NetflixResult.withData(false)
            } else {
                // sync() is called from inside the coroutine, so it runs on the IO dispatcher by
                // default. A false result means the data was not saved, and attribution is then
                // reported as off.
                val isDataSaved = sender.sync()
                if (!isDataSaved) {
                    NetflixResult.withData(false)
                } else {
                    // Calls the no-argument overload below, which logs the checker's event and
                    // returns the config agent's answer.
                    NetflixResult.withData(
                        shouldEnablePlayerAttribution()
                    )
                }
            }
            callback.onResult(result)
        }
    }

    override fun shouldEnablePlayerAttribution(): Boolean {
        return checker.shouldEnablePlayerAttribution()
    }

    override fun errorHandler(): ErrorHandler = errorHandler

    override fun logTag(): String = tag

    companion object
}
