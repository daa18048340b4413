package com.netflix.nfgsdk.internal.qoe.impl.capture.metrics

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.capture.performance.stats.MetricSummary

/** The samples of one named metric, summed up by [MetricSummary]. */
internal class Metric(name: String) {
    private val summary = MetricSummary(name)

    fun record(value: Double) = summary.add(value)

    fun hasData(): Boolean = summary.hasSamples()

    /** Only called once [hasData] is true. */
    fun getStatistics(): SummaryStatistics = summary.summaryStatistics()!!

    fun reset() = summary.reset()
}
