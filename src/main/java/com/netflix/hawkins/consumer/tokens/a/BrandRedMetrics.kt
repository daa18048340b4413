/*
 * Supplies brand red colors through CompositeMetrics.Source, keyed by HawkinsTheme and then
 * SystemTheme. The table is built once in init, and colors() returns that same map on every call.
 * Within each theme, Dark and Light share one value.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.SystemTheme

/** Brand red component colors per [HawkinsTheme] and system theme. */
object BrandRedMetrics : CompositeMetrics.Source {
    private val colors: Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>>

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = CompositeMetrics.Tier.Component
        // Only Base and Debug are keyed, so getting any other HawkinsTheme from this map yields
        // null.
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(229, 9, 20, 255),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(229, 9, 20, 255)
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
