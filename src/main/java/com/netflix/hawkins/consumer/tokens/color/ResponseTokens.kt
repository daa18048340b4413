/*
 * Provides response colors per theme and color mode in a map that is built once and returned
 * unchanged by valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Response color values for each theme and color mode.
 */
internal object ResponseTokens : HawkinsColor.Tokens {
    /**
     * Base flips its channels between modes, 255 in Dark and 0 in Light, and holds the fourth
     * value at 255. These values equal those in TextTokens, and only Base and Debug have keys.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(255, 255, 255, 255),
                        ColorMode.Light to Rgba(0, 0, 0, 255)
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
