/*
 * Supplies opaque colors, keyed by HawkinsTheme and then SystemTheme. They are built once in init,
 * and colors() hands back the same map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.SystemTheme

/** Opaque component colors per [HawkinsTheme] and system theme. */
object OpaqueMetrics : CompositeMetrics.Source {
    private val colors: Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>>

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = CompositeMetrics.Tier.Component
        // Under Base the value depends on SystemTheme, with Rgba(255, 255, 255, 255) for Dark and
        // Rgba(0, 0, 0, 255) for Light, while Debug uses one value for both; any other theme
        // yields null.
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(255, 255, 255, 255),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(0, 0, 0, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(15, 240, 15, 153),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>> {
        return colors
    }
}
