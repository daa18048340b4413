/*
 * Declares a themed color token: colors nests per-ColorMode CompositeMetric values under the Base
 * and Debug themes, to be read theme first, then mode.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CurrentRetryCountPreset : ColorToken.ThemedColor {
    override val colors = run {
        // Tier of this token; not used by the map below
        val tier = ColorToken.Tier.Component
        // Under Base every field, a included, is 0 in both modes, so only the Debug entries carry
        // nonzero values.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 0),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 0, g = 0, b = 0, a = 0)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51),
                ColorMode.Light to ColorToken.ThemedColor.CompositeMetric(r = 15, g = 240, b = 15, a = 51)
            )
        )
    }
}
