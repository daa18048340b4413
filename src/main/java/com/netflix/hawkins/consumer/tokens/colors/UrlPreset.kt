/*
 * Defines a Component-tier themed color with entries for the Base, Debug and Eclipse themes. The
 * nested map is built once, at object initialization, and colorsByTheme exposes it as a read-only
 * Map.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object UrlPreset : ColorTokens.ThemedColor {

    init {
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorTokens.Tier.Component
    }

    // RGBA values per theme and appearance
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorTokens.ThemedColor.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(128, 128, 128, 179),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(128, 128, 128, 179),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Appearance.Dark to ColorTokens.ThemedColor.Rgba(128, 128, 128, 179),
            Appearance.Light to ColorTokens.ThemedColor.Rgba(128, 128, 128, 230),
        ),
    )

    /**
     * Base uses gray at alpha 179 of 255, about 70 percent, for both appearances. Eclipse keeps
     * that for Dark but raises Light to 230, about 90 percent. Debug uses green at 153.
     */
    override fun colorsByTheme() = metrics
}
