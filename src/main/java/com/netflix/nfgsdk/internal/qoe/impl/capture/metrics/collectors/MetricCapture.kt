package com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureConfig
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureContext

/**
 * One capture of metrics: started and stopped by its collector, which then reads [getMetrics] (when
 * [isValid]) and resets it. The config's listener hears the start and completion.
 */
internal abstract class MetricCapture(
    protected val context: CaptureContext,
    protected val config: CaptureConfig?,
) {
    open fun start() {
        config?.let { it.listener.onCaptureStarted(it.captureType) }
    }

    open fun stop() {
        config?.let { it.listener.onCaptureCompleted(it.captureType) }
    }

    /** Takes one sample. */
    protected abstract fun capture()

    abstract fun reset()

    abstract fun getMetrics(): Map<String, SummaryStatistics>

    abstract fun isValid(): Boolean
}
