/*
 * Defines a Component-tier themed color as a map from theme to appearance to RGBA. The map is
 * built once with mapOf, which keeps insertion order, and is served by colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object HashCodePreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Component
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(255, 255, 255, 255),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(255, 255, 255, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(15, 240, 15, 153),
        ),
    )

    /**
     * Base gives opaque white for both appearances. Debug switches to green at alpha 153 of 255,
     * about 60 percent, for both Dark and Light. Eclipse has no key in this map.
     */
    override fun colorsByTheme() = metrics
}
