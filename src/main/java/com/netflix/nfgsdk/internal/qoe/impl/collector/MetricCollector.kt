/*
 * Runs the configured performance captures while the Netflix UI is visible and reports them when
 * it is hidden. Each Rule builds one capture, once, when the collector is created. Visibility
 * callbacks only flip a flag on the caller's thread. The actual start, stop and report are posted
 * to one shared capture handler, so they run in order. The companion builds the fps, cpu, battery
 * and memory rules.
 */
package com.netflix.nfgsdk.internal.qoe.impl.collector

import android.app.ActivityManager
import android.content.Context
import android.os.BatteryManager
import android.os.Debug
import com.netflix.cl.Logger
import com.netflix.cl.model.SummaryStatistics
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.metric.Metric
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureConfig
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureContext
import com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType
import com.netflix.nfgsdk.internal.qoe.core.performance.PerformanceCapture
import com.netflix.nfgsdk.internal.qoe.impl.capture.CaptureHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.MetricCapture
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance.CpuCapture
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance.FpsCapture
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance.GaugeCapture
import org.json.JSONObject

/**
 * Captures the sampled metrics while the Netflix UI is visible. When it is hidden again the
 * captures stop, and what they measured goes out as one client-logging debug event (when
 * [logToCl]) with the platform session, then they are reset for the next time.
 * Starting, stopping and reporting all run on the capture thread, in the order they were asked for.
 */
internal class MetricCollector(
    context: Context,
    private val platform: NetflixPlatform,
    private val logToCl: Boolean,
    rules: List<Rule>,
) : QoeLifecycle.Callbacks {

    /** One capture: its type and how it is made. */
    class Rule(
        val captureType: CaptureType,
        val create: (CaptureContext, CaptureConfig, CaptureHandlerProvider) -> MetricCapture,
    )

    /**
     * All captures share this one provider, so their starts, stops and the report are queued on
     * the same thread.
     */
    private val handlerProvider: CaptureHandlerProvider = PerformanceCapture()
    private val captures = rules.map {
        /**
         * Every capture gets the application context and a config with its own type and the 1000
         * ms interval.
         */
        it.create(CaptureContext(context.applicationContext), CaptureConfig(it.captureType, emptyList(), INTERVAL_MS), handlerProvider)
    }
    /**
     * Touched only on the calling thread. It keeps a repeated visible or hidden call from posting
     * a second start or stop.
     */
    private var capturing = false

    override fun onUiVisible() {
        if (capturing) return
        capturing = true
        handlerProvider.getHandler().post { captures.forEach { it.start() } }
    }

    override fun onUiHidden() {
        if (!capturing) return
        capturing = false
        handlerProvider.getHandler().post {
            captures.forEach { it.stop() }
            // The report runs in the same posted block, after every capture has stopped.
            report()
        }
    }

    private fun report() {
        val metrics = LinkedHashMap<String, SummaryStatistics>()
        // Invalid captures are left out. If two captures give the same metric name, the later one
        // in the rule order replaces the earlier one.
        captures.filter { it.isValid() }.forEach { metrics.putAll(it.getMetrics()) }
        // Every capture is reset, valid or not, before the early return below, so each visible
        // period starts from empty samples.
        captures.forEach { it.reset() }
        // If nothing was measured, there is no log line and no event.
        if (metrics.isEmpty()) return
        // The result looks like {"sessionId": ..., "<metric name>": {statistics}, ...}, with one
        // entry per metric.
        val json = JSONObject().put("sessionId", platform.sessionId())
        metrics.forEach { (name, statistics) -> json.put(name, statistics.toJSONObject()) }
        Log.debug(logTag, "Captured $json")
        // When logToCl is false, the JSON only goes to the debug log.
        if (logToCl) {
            Logger.INSTANCE.logEvent(DebugEvent(json))
        }
    }

    companion object : LogTag("MetricCollector") {
        /**
         * Sampling interval given to every capture.
         */
        private const val INTERVAL_MS = 1000L
        /**
         * Bytes per megabyte, used to turn the memory readings into MB.
         */
        private const val MB = 1024.0 * 1024.0

        fun fps() = Rule(CaptureType.FPS, ::FpsCapture)

        fun cpu() = Rule(CaptureType.CPU, ::CpuCapture)

        /** Battery level, percent. */
        fun battery() = gauge(CaptureType.BATTERY, Metric.Battery) { capture ->
            val battery = capture.appContext.getSystemService(BatteryManager::class.java)
            // A missing BatteryManager or a negative capacity gives null, so that sample is
            // skipped.
            battery?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.takeIf { it >= 0 }?.toDouble()
        }

        /** Memory in use, MB: the device's, this runtime's heap and the process's native heap. */
        fun memory() = listOf(
            gauge(CaptureType.MEMORY, Metric.SystemMemory) { capture ->
                val memory = ActivityManager.MemoryInfo()
                // If the service is missing, memory stays unfilled with totalMem 0, and the next
                // line yields null.
                capture.appContext.getSystemService(ActivityManager::class.java)?.getMemoryInfo(memory)
                // For example, a total of 4294967296 bytes with 1073741824 available gives 3072.0
                // MB in use.
                if (memory.totalMem > 0) (memory.totalMem - memory.availMem) / MB else null
            },
            gauge(CaptureType.MEMORY, Metric.RuntimeMemory) {
                // Heap in use is the heap the runtime has taken minus its free part.
                Runtime.getRuntime().let { (it.totalMemory() - it.freeMemory()) / MB }
            },
            gauge(CaptureType.MEMORY, Metric.ProcessMemory) { Debug.getNativeHeapAllocatedSize() / MB },
        )

        /**
         * Each gauge is its own rule, so memory() yields three separate MEMORY captures.
         */
        private fun gauge(type: CaptureType, metric: Metric, read: (CaptureContext) -> Double?) =
            Rule(type) { context, config, handler -> GaugeCapture(context, config, handler, metric, read) }
    }
}
