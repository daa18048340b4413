/*
 * Covers three themes. Under Base, Dark mode gets dark gray 22, 22, 22 at alpha 179 and Light mode
 * gets opaque white; Eclipse keeps Light the same but makes Dark black at alpha 102; Debug is
 * green at 51 in both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SurfaceColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Component
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(22, 22, 22, 179),
                ColorMode.Light to DesignToken.Color.Rgba(255, 255, 255, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 51),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(0, 0, 0, 102),
                ColorMode.Light to DesignToken.Color.Rgba(255, 255, 255, 255),
            ),
        )
    }

    /**
     * Callers pick the theme first, then the mode, from this map; each of the three themes holds
     * both modes.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
