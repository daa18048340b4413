/*
 * Declares a themed color token whose colors table maps Base, Debug and Eclipse to per-mode
 * CompositeMetric values; readers index by theme, then by ColorMode.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CachePreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        // Eclipse reverses Base for Dark: Base gives r, g, b of 0 in both modes, while Eclipse
        // gives 255 for Dark and 0 for Light, all with a of 255.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 255),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153)
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 255, g = 255, b = 255, a = 255),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 255)
            )
        )
    }
}
