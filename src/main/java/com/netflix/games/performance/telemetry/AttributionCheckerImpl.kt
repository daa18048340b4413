/*
 * Logs a ShouldEnablePlayerAttribution event for each query and returns whether player attribution
 * is enabled, as reported by the SDK config agent. The event is built from the cloud-save session
 * id, a title id read from the metrics service, and the platform's game SDK type. The title id
 * comes from a method that MethodResolver looks up by reflection and invokes on the metrics
 * service. The logged event has no effect on the returned value.
 */
package com.netflix.games.performance.telemetry

import android.view.View
import com.netflix.cl.model.event.discrete.game.ShouldEnablePlayerAttribution
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.ErrorHandler
import com.netflix.games.logging.Loggable
import com.netflix.mediaclient.runtime.MethodResolver
import com.netflix.mediaclient.service.MetricsService
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.cloudsave.session.CloudSaveSession
import java.lang.reflect.Method

/**
 * Built by TelemetryClientFactory and called by TelemetryClientImpl only after attribution
 * settings and a data sync both allow it.
 */
internal class AttributionCheckerImpl(
    private val agent: SdkConfigAgent,
    private var metricsService: MetricsService,
    private val clLogger: ClLogger,
    private val errorHandler: ErrorHandler,
    override val tag: String = "TelemetryStoreImpl"
) : Loggable, AttributionChecker {

    override fun errorHandler(): ErrorHandler = errorHandler

    override fun logTag(): String = tag

    override fun shouldEnablePlayerAttribution(): Boolean {
        val sessionId = CloudSaveSession.sessionId()
        // The metrics service accessor is resolved reflectively.
        val titleId = try {
            // A lookup miss falls through to MethodResolver.load, which takes no arguments for the
            // target method, so the result is invoked on metricsService with no parameters and
            // cast to a nullable String.
            val method = MethodResolver.lookup(49555365) ?: MethodResolver.load(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 280,
                44 - View.resolveSize(0, 0),
                2112336109,
                false,
                "CompositeMetrics",
                arrayOf<Class<*>>()
            )
            (method as Method).invoke(metricsService) as String?
        } catch (e: Throwable) {
            // Rethrows the underlying cause, such as the exception wrapped by reflective
            // invocation. A failure here leaves the method before any event is logged and before
            // the agent is asked.
            throw e.cause ?: e
        }
        val gameSdkType = NetflixPlatformProvider.gameSdkType
        clLogger.logEvent(ShouldEnablePlayerAttribution(sessionId, titleId, gameSdkType, null))

        // The returned answer depends only on the config agent; the event above is logged first
        // either way.
        return agent.shouldEnablePlayerAttribution()
    }

    companion object
}
