/*
 * Defines a Component-tier themed color whose RGBA values are keyed by theme, then appearance. The
 * table is built once, at object initialization, and served by colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object NextPreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Component
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(128, 128, 128, 77),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(128, 128, 128, 77),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(15, 240, 15, 51),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(15, 240, 15, 51),
        ),
    )

    /**
     * Under both themes, each appearance gets the same value. Base is gray at alpha 77 of 255,
     * about 30 percent, and Debug is green at 51, about 20 percent.
     */
    override fun colorsByTheme() = metrics
}
