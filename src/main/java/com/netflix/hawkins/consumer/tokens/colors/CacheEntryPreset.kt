/*
 * Declares a themed color token whose colors table nests mode maps inside theme maps; a lookup
 * needs both a HawkinsTheme and a ColorMode, and only Base and Debug are present.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CacheEntryPreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        // Under Base the two modes share r, g and b of 128 and differ only in a: 102 for Dark, 179
        // for Light.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 128, g = 128, b = 128, a = 102),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 128, g = 128, b = 128, a = 179)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153)
            )
        )
    }
}
