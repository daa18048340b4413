/*
 * Defines a fully opaque contrast color token as a fixed RGBA table keyed by theme and then color
 * mode.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsToken.ColorToken.Rgba

object OpaqueContrastColor : ColorToken {
    /**
     * Base alpha 255 makes both entries fully opaque, white on Dark and black on Light; Debug
     * drops to translucent green at alpha 153, 60% of 255.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(255, 255, 255, 255),
            ColorMode.Light to Rgba(0, 0, 0, 255),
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
