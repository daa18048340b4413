/*
 * Holds one color token's fixed palette keyed by theme and then color mode, assigned once in init
 * and exposed through colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object DividerMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Component
        // Base flips by mode: Dark maps to 0,0,0,255 and Light to 255,255,255,255, while Debug
        // uses a single value for both modes.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(0, 0, 0, 255),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(255, 255, 255, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153)
            )
        )
    }

    /**
     * Hands back the map built in init, so every caller sees the same instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
