/*
 * Defines one surface token whose table covers three themes, Base, Debug and Eclipse, each mapping
 * Dark and Light to a fixed Rgba; it is built once in the initializer and returned unchanged by
 * colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object TranslucentSurfaceColor : ColorTokens.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = ColorTokens.Tier.Component

        // Light is identical under Base and Eclipse and only their Dark entries differ, while
        // Debug keeps one value for both schemes.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to Rgba(22, 22, 22, 51),
                ColorScheme.Light to Rgba(255, 255, 255, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to Rgba(15, 240, 15, 51),
                ColorScheme.Light to Rgba(15, 240, 15, 51)
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorScheme.Dark to Rgba(0, 0, 0, 51),
                ColorScheme.Light to Rgba(255, 255, 255, 255)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = colorsByTheme
}
