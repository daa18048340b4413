/*
 * Holds one fixed color per HawkinsTheme and ThemeVariant pair, exposed through the colors map of
 * ColorToken.Provider.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

object ContrastMediumColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Component
    }

    /**
     * Base entries end in 179, between 102 in ContrastLowColor and 255 in ContrastHighColor, while
     * the Debug entries match both; other themes have no entry and yield null from a get.
     */
    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(255, 255, 255, 179),
            ThemeVariant.Light to ColorToken.Provider.Color(0, 0, 0, 179)
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(15, 240, 15, 153),
            ThemeVariant.Light to ColorToken.Provider.Color(15, 240, 15, 153)
        )
    )
}
