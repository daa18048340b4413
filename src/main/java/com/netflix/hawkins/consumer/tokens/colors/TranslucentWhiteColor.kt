/*
 * Holds one fixed color for the Base theme only, exposed through the colors map of
 * ColorToken.Provider.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

object TranslucentWhiteColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Foundational
    }

    /**
     * Dark and Light share 255, 255, 255, 204, and Debug or Eclipse have no entry, so a get for
     * them yields null.
     */
    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(255, 255, 255, 204),
            ThemeVariant.Light to ColorToken.Provider.Color(255, 255, 255, 204)
        )
    )
}
