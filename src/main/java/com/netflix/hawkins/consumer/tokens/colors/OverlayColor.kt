/*
 * Holds one fixed color per HawkinsTheme and ThemeVariant pair, exposed through the colors map of
 * ColorToken.Provider, with Base, Debug and Eclipse keyed.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

object OverlayColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Component
    }

    /**
     * Both Light entries, Base and Eclipse, end in 0, the same last value TransparentColor uses,
     * while both Dark entries end in 179; Debug gives both variants one color ending in 51.
     */
    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(22, 22, 22, 179),
            ThemeVariant.Light to ColorToken.Provider.Color(0, 0, 0, 0)
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(15, 240, 15, 51),
            ThemeVariant.Light to ColorToken.Provider.Color(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(0, 0, 0, 179),
            ThemeVariant.Light to ColorToken.Provider.Color(255, 255, 255, 0)
        )
    )
}
