/*
 * Keeps a running count, sum, min, max and, when withSquares is set, a sum of squares for one
 * metric, and reports them as a SummaryStatistics snapshot. Callers add samples, read the
 * snapshot, then reset to begin a new window. The fields are plain mutable state with no
 * synchronization.
 */
package com.netflix.nfgsdk.internal.qoe.capture.performance.stats

import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.LogTag

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MetricSummary(private val name: String, private val withSquares: Boolean = false) : StatisticsCollector {

    companion object : LogTag("PerformanceCaptureData") {
        private val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        private val decimalFormatter = DecimalFormat("#.##", decimalFormatSymbols)
    }

    private var sum = 0.0
    private var sumOfSquares = 0.0
    private var count: Long = 0
    /**
     * These start at the extremes so the first accepted sample replaces both; adding 3.0 first
     * sets min and max to 3.0.
     */
    private var min = Double.MAX_VALUE
    private var max = -Double.MAX_VALUE

    override fun hasSamples() = count > 0
    override fun add(value: Double) {
        // Negative values are dropped entirely, so they change neither count nor min and max.
        if (value >= 0) {
            count++
            sum += value
            if (withSquares) {
                sumOfSquares += value * value
            }

            if (value < min) {
                min = value
            }

            if (value > max) {
                max = value
            }
        }
    }

    override fun summaryStatistics(): SummaryStatistics? {
        // With no accepted samples, min and max still hold their sentinel values, so null is
        // returned instead.
        return if (count > 0) {
            // The sum of squares is only reported when it is being collected
            SummaryStatistics(min, max, if (withSquares) sumOfSquares else null, count, sum)
        } else {
            null
        }
    }

    /**
     * These must match the field initializers so that a reset window behaves like a new instance.
     */
    override fun reset() {
        sum = 0.0
        sumOfSquares = 0.0
        count = 0
        min = Double.MAX_VALUE
        max = -Double.MAX_VALUE
    }
}
