/*
 * Defines one color token as a fixed table of RGBA values keyed by theme, then by color mode,
 * handed out as is by themeColors.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken.Rgba

object AmberColor : ColorToken {
    /**
     * Only Base and Debug have entries; Debug gives both modes the same green, so the mode makes
     * no difference under that theme.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(216, 157, 49, 255),
            ColorMode.Light to Rgba(159, 108, 15, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 153),
            ColorMode.Light to Rgba(15, 240, 15, 153),
        )
    )

    /**
     * Returns the same map on every call, built once when the object is first used.
     */
    override fun themeColors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> {
        return colors
    }
}
