/*
 * Exposes one color token as a fixed table from theme to scheme to Rgba, built once in the
 * initializer and returned by colors(). Base differs by scheme, while Debug uses one value for
 * both.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ForegroundColor : ColorTokens.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = ColorTokens.Tier.Component

        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to Rgba(255, 255, 255, 255),
                ColorScheme.Light to Rgba(0, 0, 0, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to Rgba(15, 240, 15, 153),
                ColorScheme.Light to Rgba(15, 240, 15, 153)
            )
        )
    }

    /**
     * Every call returns the same map instance, built during object initialization.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = colorsByTheme
}
