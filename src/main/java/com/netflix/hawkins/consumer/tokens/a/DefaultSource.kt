/*
 * Supplies a fixed colour table for the default Source, keyed first by HawkinsTheme and then by
 * SystemTheme. colors() hands back the one map built when the object is first initialized.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Source
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.SystemTheme

/**
 * The default [Source]: opaque white on Dark and opaque black on Light.
 */
object DefaultSource : Source {
    /**
     * Debug uses one green at alpha 153 (60% of 255) in both modes. Only Base and Debug are keys,
     * so any other theme gets null from get().
     */
    private val colors: Map<HawkinsTheme, Map<SystemTheme, Source.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            SystemTheme.Dark to Source.Rgba(255, 255, 255, 255),
            SystemTheme.Light to Source.Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            SystemTheme.Dark to Source.Rgba(15, 240, 15, 153),
            SystemTheme.Light to Source.Rgba(15, 240, 15, 153),
        ),
    )

    /**
     * Returns the same map instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<SystemTheme, Source.Rgba>> = colors
}
