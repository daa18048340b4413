package com.netflix.nfgsdk.internal.qoe.capture.performance.stats

import com.netflix.cl.model.SummaryStatistics

/** Collects samples of one metric and sums them up as client-logging summary statistics. */
interface StatisticsCollector {
    fun hasSamples(): Boolean

    fun add(value: Double)

    fun summaryStatistics(): SummaryStatistics?

    fun reset()
}
