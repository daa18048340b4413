/*
 * Provides field colors per theme and color mode in a map that is created once and returned by
 * valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Field color values for each theme and color mode.
 */
internal object FieldTokens : HawkinsColor.Tokens {
    /**
     * Base and Debug each use one value for both Dark and Light, so switching mode does not change
     * their field color. Eclipse and any other theme not listed get no entry.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(128, 128, 128, 77),
                        ColorMode.Light to Rgba(128, 128, 128, 77)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ColorMode.Dark to Rgba(15, 240, 15, 51),
                        ColorMode.Light to Rgba(15, 240, 15, 51)
                    )
            )
        }

    /**
     * Returns the same map instance on every call.
     */
    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = tokens
}
