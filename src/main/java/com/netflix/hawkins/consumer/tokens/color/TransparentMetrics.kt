/*
 * Holds one color token's fixed palette as a map from theme to color mode to Rgba, filled once in
 * init and returned as-is by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object TransparentMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Component
        // Base sets all four components to 0 in both modes, while Debug uses 15,240,15,51 for
        // both; unlisted themes are absent from the map.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(0, 0, 0, 0),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(0, 0, 0, 0)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 51),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 51)
            )
        )
    }

    /**
     * Returns the same map instance each time rather than a copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
