/*
 * Defines the opaque surface colour token: fixed RGBA values per theme and scheme, built in init
 * and returned by colors(), which the inherited rgbaFor reads after converting the mode with
 * toScheme().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object OpaqueSurfaceColor : ColorTokens.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = ColorTokens.Tier.Component

        // Base on Dark resolves to (35, 35, 35, 255), fully opaque; Debug gives 51 of 255 alpha in
        // both schemes.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to Rgba(35, 35, 35, 255),
                ColorScheme.Light to Rgba(255, 255, 255, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to Rgba(15, 240, 15, 51),
                ColorScheme.Light to Rgba(15, 240, 15, 51)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = colorsByTheme
}
