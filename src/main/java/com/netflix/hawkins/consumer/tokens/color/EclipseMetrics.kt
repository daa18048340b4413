/*
 * Holds one color token's fixed palette keyed by theme, then color mode, built once in init and
 * returned by colors(). Of the tokens shown, only this one also has an entry for the Eclipse
 * theme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object EclipseMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Component
        // Eclipse Dark matches Base (128,128,128,179), while Eclipse Light raises the fourth
        // component to 230, so the mode only matters under the Eclipse theme.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(128, 128, 128, 179),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(128, 128, 128, 179)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153)
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(128, 128, 128, 179),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(128, 128, 128, 230)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
