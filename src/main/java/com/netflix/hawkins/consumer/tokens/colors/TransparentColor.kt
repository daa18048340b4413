/*
 * Holds one fixed color for the Base theme only, exposed through the colors map of
 * ColorToken.Provider.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

object TransparentColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Foundational
    }

    /**
     * All four components are zero for both variants; only Base is keyed, so other themes yield
     * null from a get.
     */
    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(0, 0, 0, 0),
            ThemeVariant.Light to ColorToken.Provider.Color(0, 0, 0, 0)
        )
    )
}
