/*
 * Supplies translucent colors, keyed by HawkinsTheme and then SystemTheme. They are built once in
 * init and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.SystemTheme

/** Translucent component colors per [HawkinsTheme] and system theme. */
object TranslucentMetrics : CompositeMetrics.Source {
    private val colors: Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>>

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = CompositeMetrics.Tier.Component
        // Base has the same first three components as the opaque table, 255s for Dark and 0s for
        // Light, but 179 as the fourth; Debug shares one value across both system themes.
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(255, 255, 255, 179),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(0, 0, 0, 179)
            ),
            HawkinsTheme.Debug to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(15, 240, 15, 153),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(15, 240, 15, 153)
            )
        )
    }

    /**
     * Returns the stored map itself, so every caller gets the same instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>> {
        return colors
    }
}
