/*
 * Declares a themed color token whose colors table maps Base and Debug, each to a map from
 * ColorMode to a CompositeMetric.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CurrentTimeoutPreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        // Base is not symmetric between modes: Dark uses r, g, b of 255 with a of 102, while Light
        // uses 0 with a of 128, so the two modes differ in a as well as in r, g and b.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 255, g = 255, b = 255, a = 102),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 128)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51)
            )
        )
    }
}
