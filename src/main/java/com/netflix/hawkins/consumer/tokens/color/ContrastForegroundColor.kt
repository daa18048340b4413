/*
 * Gives a foreground color per theme and mode, fixed when the object initializes, and every entry
 * matches ContrastForegroundAltColor. Base is white in Dark and black in Light, both opaque, and
 * Debug uses green at alpha 153 in both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ContrastForegroundColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Component
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(255, 255, 255, 255),
                ColorMode.Light to DesignToken.Color.Rgba(0, 0, 0, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 153),
            ),
        )
    }

    /**
     * Only Base and Debug are keys in this map.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
