package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

/**
 * Highlighted surfaces: white on Dark and black on Light, both at alpha 26 of 255 (about 10%).
 */
object HighlightColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Functional
    }

    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(255, 255, 255, 26),
            ThemeVariant.Light to ColorToken.Provider.Color(0, 0, 0, 26)
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(15, 240, 15, 153),
            ThemeVariant.Light to ColorToken.Provider.Color(15, 240, 15, 153)
        )
    )
}
