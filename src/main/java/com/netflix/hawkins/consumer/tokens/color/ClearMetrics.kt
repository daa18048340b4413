/*
 * Holds one color token's fixed palette as a two-level map from theme to color mode to an Rgba
 * value, filled once in the object's init block and returned as-is by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ClearMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Component
        // Base varies by mode (Dark 255,255,255,51; Light 128,128,128,102) while Debug repeats one
        // value; any theme not listed is absent, so looking it up in the returned map gives null.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(255, 255, 255, 51),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(128, 128, 128, 102)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
