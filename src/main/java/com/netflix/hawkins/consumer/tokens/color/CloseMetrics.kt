/*
 * Holds one color token's fixed palette, a map from theme to color mode to Rgba, built once in
 * init and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CloseMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Component
        // Base uses 229,9,20,102 for both modes and Debug also shares one value, so the mode
        // chosen never changes the result for these two themes.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(229, 9, 20, 102),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(229, 9, 20, 102)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 51),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 51)
            )
        )
    }

    /**
     * Returns the same map instance on each call rather than a copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
