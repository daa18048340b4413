/*
 * Supplies fixed accent colors in a map keyed first by theme and then by color mode. The map is
 * built once, on first use of the object, and valuesByTheme returns it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Accent color values for each theme and color mode.
 */
internal object AccentTokens : HawkinsColor.Tokens {
    /**
     * Only Base and Debug have keys, so a theme such as Eclipse finds no entry here. Debug gives
     * Dark and Light the same value, 15,240,15 at 153.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(235, 57, 66, 255),
                        ColorMode.Light to Rgba(193, 17, 25, 255)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ColorMode.Dark to Rgba(15, 240, 15, 153),
                        ColorMode.Light to Rgba(15, 240, 15, 153)
                    )
            )
        }

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = tokens
}
