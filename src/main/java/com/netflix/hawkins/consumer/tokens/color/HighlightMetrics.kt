/*
 * Holds one color token's fixed palette, a map from theme to color mode to Rgba, built once in
 * init and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object HighlightMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Component
        // Both Base modes share 255,255,255,102, and Debug likewise uses one value for Dark and
        // Light, so a mode lookup never changes the result.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(255, 255, 255, 102),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(255, 255, 255, 102)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153)
            )
        )
    }

    /**
     * Returns the map built in init on every call, not a fresh copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
