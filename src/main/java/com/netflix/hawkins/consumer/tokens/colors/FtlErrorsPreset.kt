/*
 * Defines a Foundational-tier themed color whose table has only a Base entry, mapping both
 * appearances to the same RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object FtlErrorsPreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Foundational
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(255, 255, 255, 255),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(255, 255, 255, 255),
        ),
    )

    /**
     * Alpha 255 is full opacity, so both appearances give solid white. A get for Debug or Eclipse
     * on the returned map finds no key and yields null.
     */
    override fun colorsByTheme() = metrics
}
