/*
 * Defines a surface color token as a fixed RGBA table keyed by theme and then color mode, covering
 * three themes rather than two.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken.Rgba

object TranslucentSurfaceColor : ColorToken {
    /**
     * Eclipse has an entry here beside Base and Debug; Dark is translucent at alpha 51 (20% of
     * 255), near-black 22 under Base and pure black under Eclipse, while Light is opaque white
     * under both.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(22, 22, 22, 51),
            ColorMode.Light to Rgba(255, 255, 255, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 51),
            ColorMode.Light to Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Rgba(0, 0, 0, 51),
            ColorMode.Light to Rgba(255, 255, 255, 255),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> {
        return colors
    }
}
