/*
 * Defines one themed color token as a fixed table: colors maps a theme to a map from color mode to
 * a CompositeMetric, read theme first, then mode; only Base and Debug have entries.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object BodyContentTypePreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        // Debug gives Dark and Light identical values, so under Debug the mode choice changes
        // nothing.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 235, g = 57, b = 66, a = 255),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 193, g = 17, b = 25, a = 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 153)
            )
        )
    }
}
