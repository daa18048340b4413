/*
 * Holds one color token's fixed palette, a theme to mode to Rgba map set once in init and returned
 * by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ErrorMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Foundational
        // Only Base is listed, with 45,45,45,255 for both modes, so looking up Debug or any other
        // theme gives null.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(45, 45, 45, 255),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(45, 45, 45, 255)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
