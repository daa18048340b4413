/*
 * Holds focus colors per theme and color mode, built under the Functional tier rather than
 * Component, and valuesByTheme returns them unchanged.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Focus color values for each theme and color mode.
 */
internal object FocusTokens : HawkinsColor.Tokens {
    /**
     * Here with makes HawkinsColor.Tier.Functional the receiver while the map literal is built.
     * Base shares its channels across modes and differs only in the fourth value, 102 in Dark
     * versus 179 in Light.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Functional) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(128, 128, 128, 102),
                        ColorMode.Light to Rgba(128, 128, 128, 179)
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
