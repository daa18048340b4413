/*
 * Holds one fixed color for the Base theme only, exposed through the colors map of
 * ColorToken.Provider.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

object PurpleColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Foundational
    }

    /**
     * Dark and Light share one color, and Debug or Eclipse have no entry, so a get for them yields
     * null.
     */
    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(176, 56, 220, 230),
            ThemeVariant.Light to ColorToken.Provider.Color(176, 56, 220, 230)
        )
    )
}
