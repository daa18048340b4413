/*
 * Declares a themed color token: colors maps Base and Debug to per-mode CompositeMetric values,
 * looked up theme first, then mode.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ClockTicksPerSecondPreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        // Base Dark and Light keep the same a of 179 and swap r, g and b between 255 and 0; Debug
        // uses one value for both modes.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 255, g = 255, b = 255, a = 179),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 179)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51)
            )
        )
    }
}
