/*
 * Defines an overlay color token as a fixed RGBA table keyed by theme and then color mode.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken.Rgba

object InverseOverlayColor : ColorToken {
    /**
     * Base pairs black with Dark and white with Light, each at alpha 77, about 30% of 255 (0.3 ×
     * 255 = 76.5, rounded up).
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(0, 0, 0, 77),
            ColorMode.Light to Rgba(255, 255, 255, 77),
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
