/*
 * Maps two themes to one color per mode, built once when the object initializes. Base flips with
 * mode, opaque white in Dark and opaque black in Light, while Debug uses one green at alpha 51 for
 * both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ContrastFillColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Component
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(255, 255, 255, 255),
                ColorMode.Light to DesignToken.Color.Rgba(0, 0, 0, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 51),
            ),
        )
    }

    /**
     * Callers index by theme and then by mode; Eclipse has no entry here, so that lookup gives
     * null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
