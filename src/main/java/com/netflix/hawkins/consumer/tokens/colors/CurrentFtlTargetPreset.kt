/*
 * Declares a themed color token whose colors table has a single theme, Base, mapped to per-mode
 * CompositeMetric values; any other theme finds no entry in this map.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CurrentFtlTargetPreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Foundational
        // Dark and Light hold identical values, so mode does not matter here.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 231, g = 80, b = 148, a = 255),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 231, g = 80, b = 148, a = 255)
            )
        )
    }
}
