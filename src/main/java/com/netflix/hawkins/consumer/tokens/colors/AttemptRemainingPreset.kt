/*
 * Holds one themed color as a nested map, keyed first by theme and then by appearance, with RGBA
 * values. The object builds the table once, on first access, and colorsByTheme returns that same
 * map on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object AttemptRemainingPreset : ColorTokens.ThemedColor {

    /**
     * Runs once at object initialization and marks the color with the Component tier. The tier is
     * bound only inside this block.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Component
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(128, 128, 128, 77),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(128, 128, 128, 51),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(15, 240, 15, 51),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(128, 128, 128, 102),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(128, 128, 128, 51),
        ),
    )

    /**
     * Covers three themes. Dark is more opaque than Light under Base (alpha 77 vs 51 of 255, about
     * 30 vs 20 percent) and under Eclipse (102 vs 51). Debug uses the same green for both
     * appearances.
     */
    override fun colorsByTheme() = metrics
}
