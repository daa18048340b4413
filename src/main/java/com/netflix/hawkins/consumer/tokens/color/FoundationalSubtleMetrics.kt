/*
 * Holds one color token's fixed palette as a theme to mode to Rgba map, assigned in init and
 * returned by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FoundationalSubtleMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Foundational
        // A single theme, Base, with 255,255,255,77 in both modes; every other theme key is
        // missing and a lookup for it returns null.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(255, 255, 255, 77),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(255, 255, 255, 77)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
