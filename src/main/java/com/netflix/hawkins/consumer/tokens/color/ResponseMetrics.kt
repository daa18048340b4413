/*
 * Holds one color token's fixed palette, a theme to mode to Rgba map set once in init and returned
 * by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ResponseMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Foundational
        // Only Base appears, using 0,0,0,102 for both modes, so a lookup for Debug or any other
        // theme gives null.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(0, 0, 0, 102),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(0, 0, 0, 102)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
