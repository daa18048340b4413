package com.netflix.depp.api

/**
 * Outcome of FragmentRenderer.addItem; its default implementation returns Done.
 */
sealed class ItemResult : MetricsSection {
    object Done : ItemResult()
    object CompositeMetrics: ItemResult()

    companion object {
        /** The result of an element added as a plain list item. */
        val Default: ItemResult get() = Done
    }
}
