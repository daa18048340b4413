/*
 * Defines a translucent contrast color token as a fixed RGBA table keyed by theme and then color
 * mode.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken.Rgba

object ContrastColor40 : ColorToken {
    /**
     * Base alpha 102 is 40% of 255; Dark uses white and Light black, so the color flips with the
     * mode while its opacity stays the same.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(255, 255, 255, 102),
            ColorMode.Light to Rgba(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 153),
            ColorMode.Light to Rgba(15, 240, 15, 153),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> {
        return colors
    }
}
