/*
 * Declares a themed color token: colors nests a per-ColorMode map of CompositeMetric values under
 * each of three themes, Base, Debug and Eclipse, and consumers select theme then mode.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CacheKeyPreset : ColorToken.ThemedColor {
    /**
     * The run block is evaluated once, on first access of the object; mapOf keeps key order, and
     * if a theme key were repeated the later entry would replace the earlier one.
     */
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 22, g = 22, b = 22, a = 179),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 255, g = 255, b = 255, a = 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51)
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 102),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 255, g = 255, b = 255, a = 255)
            )
        )
    }
}
