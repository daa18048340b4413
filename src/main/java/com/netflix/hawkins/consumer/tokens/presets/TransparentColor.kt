/*
 * Defines a transparent color token as a fixed RGBA table keyed by theme and then color mode.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken.Rgba

object TransparentColor : ColorToken {
    /**
     * Base is all zeros, and alpha 0 makes it fully transparent in either mode; Debug instead
     * gives green at alpha 51, 20% of 255.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(0, 0, 0, 0),
            ColorMode.Light to Rgba(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 51),
            ColorMode.Light to Rgba(15, 240, 15, 51),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> {
        return colors
    }
}
