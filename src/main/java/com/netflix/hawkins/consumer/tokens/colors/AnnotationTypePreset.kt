/*
 * Supplies one themed color as a fixed table from theme to appearance to RGBA, built once when the
 * object is first initialized and returned unchanged by colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object AnnotationTypePreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Foundational
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(128, 128, 128, 26),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(128, 128, 128, 26),
        ),
    )

    /**
     * Only Base has an entry, so both appearances give the same gray at alpha 26 of 255, about 10
     * percent opacity.
     */
    override fun colorsByTheme() = metrics
}
