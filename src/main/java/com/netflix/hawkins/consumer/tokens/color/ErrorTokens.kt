/*
 * Keeps error colors per theme and color mode, with an Eclipse entry as well, in a map that is
 * built once and returned unchanged from valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Error color values for each theme and color mode.
 */
internal object ErrorTokens : HawkinsColor.Tokens {
    /**
     * The map literal is evaluated with HawkinsColor.Tier.Component as receiver, and with returns
     * the map itself. Eclipse Light is zero in every channel. Base uses the same channels in both
     * modes and differs only in the fourth value, 102 against 51.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(128, 128, 128, 102),
                        ColorMode.Light to Rgba(128, 128, 128, 51)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ColorMode.Dark to Rgba(15, 240, 15, 153),
                        ColorMode.Light to Rgba(15, 240, 15, 153)
                    ),
                HawkinsTheme.Eclipse to
                    mapOf(
                        ColorMode.Dark to Rgba(255, 255, 255, 10),
                        ColorMode.Light to Rgba(0, 0, 0, 0)
                    )
            )
        }

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = tokens
}
