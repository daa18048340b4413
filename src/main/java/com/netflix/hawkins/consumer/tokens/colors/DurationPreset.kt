/*
 * Declares a themed color token whose colors table nests per-ColorMode CompositeMetric values
 * under Base and Debug; a read needs both keys.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object DurationPreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        // Base Dark and Light share a of 102 and differ only in r, g and b, 255 against 0; both
        // Debug modes share r 15, g 240, b 15, a 153.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 255, g = 255, b = 255, a = 102),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 102)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153)
            )
        )
    }
}
