/*
 * Records one device reading per sample under its metric's name. The reading function comes from
 * the caller, and MetricCollector builds the battery and memory gauges this way.
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance

import com.netflix.nfgsdk.internal.qoe.api.metric.Metric
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureConfig
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureContext
import com.netflix.nfgsdk.internal.qoe.impl.capture.CaptureHandlerProvider

/** Samples one reading of the device (battery level, memory in use) every interval. */
internal class GaugeCapture(
    context: CaptureContext,
    config: CaptureConfig,
    handlerProvider: CaptureHandlerProvider,
    private val metric: Metric,
    private val read: (CaptureContext) -> Double?,
) : PerformanceCapture(context, config, handlerProvider, config.intervalMs) {
    override fun capture() {
        // A null reading, such as a missing service or no value, skips the sample, so no zero is
        // recorded for it.
        read(context)?.let { putMetric(metric.name, it) }
    }
}
