/*
 * Defines a Component-tier themed color that takes different values in dark and light appearances.
 * The theme-by-appearance RGBA table is built once, at object initialization, and returned by
 * colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object TotalCoresPreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Component
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(22, 22, 22, 179),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(15, 240, 15, 51),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(0, 0, 0, 179),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(0, 0, 0, 0),
        ),
    )

    /**
     * In Base and Eclipse, Light has alpha 0, so it is fully transparent whatever its RGB. Dark
     * has alpha 179 of 255, about 70 percent. Base Dark uses gray 22, while Eclipse Dark uses pure
     * black. Debug uses green at 51 for both.
     */
    override fun colorsByTheme() = metrics
}
