/*
 * Supplies number colors per theme and color mode, with Base, Debug and Eclipse entries, in a map
 * that is built once and returned as is from valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Number color values for each theme and color mode.
 */
internal object NumberTokens : HawkinsColor.Tokens {
    /**
     * Light mode is zero in every channel for both Base and Eclipse, so only Dark tells those two
     * themes apart: 22,22,22 at 102 for Base versus 0,0,0 at 51 for Eclipse. Debug uses one value
     * for both modes.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(22, 22, 22, 102),
                        ColorMode.Light to Rgba(0, 0, 0, 0)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ColorMode.Dark to Rgba(15, 240, 15, 51),
                        ColorMode.Light to Rgba(15, 240, 15, 51)
                    ),
                HawkinsTheme.Eclipse to
                    mapOf(
                        ColorMode.Dark to Rgba(0, 0, 0, 51),
                        ColorMode.Light to Rgba(0, 0, 0, 0)
                    )
            )
        }

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = tokens
}
