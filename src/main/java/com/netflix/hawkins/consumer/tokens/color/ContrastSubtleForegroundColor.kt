/*
 * Gives a softened contrast foreground: under Base the channels flip with mode as in
 * ContrastForegroundColor, white in Dark and black in Light, but alpha drops from 255 to 102.
 * Debug keeps the same green at alpha 153 in both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ContrastSubtleForegroundColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Component
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(255, 255, 255, 102),
                ColorMode.Light to DesignToken.Color.Rgba(0, 0, 0, 102),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 153),
            ),
        )
    }

    /**
     * Hands back the same map instance on each call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
