/*
 * Measures the process's share of the device CPU. Each sample reads the process CPU time and the
 * wall clock. From the second sample on, it records the CPU time used since the previous sample as
 * a percent of the wall time across all cores. Samples run at the config's interval through
 * PerformanceCapture.
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance

import android.os.Process
import android.os.SystemClock
import com.netflix.nfgsdk.internal.qoe.api.metric.Metric
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureConfig
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureContext
import com.netflix.nfgsdk.internal.qoe.impl.capture.CaptureHandlerProvider

/** The process's share of the device's CPU (percent) between two samples. */
internal class CpuCapture(context: CaptureContext, config: CaptureConfig, handlerProvider: CaptureHandlerProvider) :
    PerformanceCapture(context, config, handlerProvider, config.intervalMs) {
    /**
     * Process CPU milliseconds read at the previous sample.
     */
    private var lastCpuMs = -1L
    /**
     * Wall-clock ms of the previous sample. A value of -1 means there is none yet, so the next
     * sample only sets a baseline.
     */
    private var lastWallMs = -1L

    override fun capture() {
        val cpuMs = Process.getElapsedCpuTime()
        val wallMs = SystemClock.elapsedRealtime()
        // For example, 400 ms of CPU over 1000 ms on 4 cores gives 100*400/(1000*4) = 10 percent.
        // If the clock has not moved, the sample is skipped rather than dividing by zero.
        if (lastWallMs >= 0 && wallMs > lastWallMs) {
            val cores = Runtime.getRuntime().availableProcessors()
            putMetric(Metric.CPU.name, 100.0 * (cpuMs - lastCpuMs) / ((wallMs - lastWallMs) * cores))
        }
        lastCpuMs = cpuMs
        lastWallMs = wallMs
    }

    override fun reset() {
        // Clearing only the wall time is enough. The next sample then just takes a new baseline,
        // so a gap between captures is never counted.
        super.reset()
        lastWallMs = -1L
    }
}
