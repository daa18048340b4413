/*
 * Declares a themed color token: colors maps the Base and Debug themes to per-mode CompositeMetric
 * values, read by theme, then by ColorMode.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object DispatcherNamePreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Functional
        // Under Base both modes keep a at 255 with equal r, g and b, 22 for Dark and 242 for
        // Light; Debug repeats one value for both modes.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 22, g = 22, b = 22, a = 255),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 242, g = 242, b = 242, a = 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51)
            )
        )
    }
}
