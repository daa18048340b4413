/*
 * Holds one fixed color per HawkinsTheme and ThemeVariant pair, exposed through the colors map of
 * ColorToken.Provider.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

object RedColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Component
    }

    /**
     * The Base variants differ in all four components, 153, 22, 29, 255 for Dark against 229, 9,
     * 20, 179 for Light; only Base and Debug are keyed, and Debug shares one color.
     */
    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(153, 22, 29, 255),
            ThemeVariant.Light to ColorToken.Provider.Color(229, 9, 20, 179)
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(15, 240, 15, 51),
            ThemeVariant.Light to ColorToken.Provider.Color(15, 240, 15, 51)
        )
    )
}
