/*
 * Mirrors ContrastSubtleForegroundColor with the modes swapped: under Base, Dark gets black and
 * Light gets white, each at alpha 102. Debug is green at alpha 153 in both modes, and the map is
 * built once at object initialization.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object InverseSubtleForegroundColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Component
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(0, 0, 0, 102),
                ColorMode.Light to DesignToken.Color.Rgba(255, 255, 255, 102),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 153),
            ),
        )
    }

    /**
     * Only Base and Debug keys exist, so other themes give null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
