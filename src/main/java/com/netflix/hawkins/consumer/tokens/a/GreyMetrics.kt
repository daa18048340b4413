/*
 * Supplies grey colors through CompositeMetrics.Source, keyed by HawkinsTheme and then
 * SystemTheme. The map is built once in init, and colors() returns it unchanged on each call.
 * Unlike the other tables here, it also keys Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.SystemTheme

/** Grey component colors per [HawkinsTheme] and system theme. */
object GreyMetrics : CompositeMetrics.Source {
    private val colors: Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>>

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = CompositeMetrics.Tier.Component
        // Under Base and Eclipse, Dark and Light share the first three components and differ only
        // in the fourth: 179 against 255 under Base, and 179 against 230 under Eclipse.
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(128, 128, 128, 179),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(128, 128, 128, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(15, 240, 15, 153),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(15, 240, 15, 153)
            ),
            HawkinsTheme.Eclipse to mapOf(
                SystemTheme.Dark to CompositeMetrics.Source.Rgba(128, 128, 128, 179),
                SystemTheme.Light to CompositeMetrics.Source.Rgba(128, 128, 128, 230)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<SystemTheme, CompositeMetrics.Source.Rgba>> {
        return colors
    }
}
