/*
 * Builds a theme-to-scheme-to-Rgba table once in the initializer and returns it from colors(). It
 * matches ForegroundColor's table except that both Base entries have 179 rather than 255 as the
 * fourth component.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object MutedForegroundColor : ColorTokens.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = ColorTokens.Tier.Component

        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to Rgba(255, 255, 255, 179),
                ColorScheme.Light to Rgba(0, 0, 0, 179)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to Rgba(15, 240, 15, 153),
                ColorScheme.Light to Rgba(15, 240, 15, 153)
            )
        )
    }

    /**
     * Every call hands back the same instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = colorsByTheme
}
