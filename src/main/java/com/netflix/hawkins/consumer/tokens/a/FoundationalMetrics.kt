/*
 * Supplies the foundational color table, keyed by HawkinsTheme and then SystemTheme. It is built
 * once in init, and colors() returns that same map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.SystemTheme

/** Foundational colors per [HawkinsTheme] and system theme. */
object FoundationalMetrics : CompositeMetrics.Source {
    private val colors: Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>>

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = CompositeMetrics.Tier.Foundational
        // Holds Base alone, with one value shared by Dark and Light, so a Debug or other theme
        // lookup on this map yields null.
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(255, 255, 255, 179),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(255, 255, 255, 179)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>> {
        return colors
    }
}
