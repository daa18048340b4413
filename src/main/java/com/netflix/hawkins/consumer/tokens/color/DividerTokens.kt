/*
 * Holds divider colors per theme and color mode in a map that is built once and returned as is by
 * valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Divider color values for each theme and color mode.
 */
internal object DividerTokens : HawkinsColor.Tokens {
    /**
     * Base flips its channels between modes, 255 in Dark and 0 in Light, and keeps the fourth
     * value at 179 in both. Debug repeats one value for both modes, and themes other than Base and
     * Debug get no entry.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(255, 255, 255, 179),
                        ColorMode.Light to Rgba(0, 0, 0, 179),
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ColorMode.Dark to Rgba(15, 240, 15, 153),
                        ColorMode.Light to Rgba(15, 240, 15, 153),
                    ),
            )
        }

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = tokens
}
