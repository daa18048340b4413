package com.netflix.depp.api

/**
 * Outcome of getMetrics.addItem; its default implementation returns Done.
 */
sealed class MetricsResult : MetricsSection {
    object Done : MetricsResult()
    object CompositeMetrics: MetricsResult()

    companion object {
        /** The result of an element added as a plain list item. */
        val Default: MetricsResult get() = Done
    }
}
