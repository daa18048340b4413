/*
 * Defines a Foundational-tier themed color with a single Base entry. Both appearances map to the
 * same RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object ResponseDeliveredPreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Foundational
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(0, 0, 0, 128),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(0, 0, 0, 128),
        ),
    )

    /**
     * Both appearances give black at alpha 128 of 255, about 50 percent opacity. A lookup for any
     * theme other than Base finds no key.
     */
    override fun colorsByTheme() = metrics
}
