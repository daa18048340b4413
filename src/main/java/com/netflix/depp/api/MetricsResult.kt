package com.netflix.depp.api

/**
 * Outcome of getMetrics.addItem; its default implementation returns Done.
 */
sealed class MetricsResult {
    object Done : MetricsResult()
    object CompositeMetrics: MetricsResult()
}
