/*
 * Defines a Component-tier themed color as a theme-to-appearance table of RGBA values. The table
 * is built once, at object initialization, and returned as the same map on every colorsByTheme
 * call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object TrafficStatsTagPreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Component
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(255, 255, 255, 102),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(15, 240, 15, 153),
        ),
    )

    /**
     * Under Base, Dark uses white and Light uses black, each at alpha 102 of 255, about 40
     * percent. Debug uses green at 153 for both. Eclipse has no key.
     */
    override fun colorsByTheme() = metrics
}
