package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

/**
 * Border lines: mid grey at alpha 102 of 255 (40%) in both variants.
 */
object BorderColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Functional
    }

    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(128, 128, 128, 102),
            ThemeVariant.Light to ColorToken.Provider.Color(128, 128, 128, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(15, 240, 15, 153),
            ThemeVariant.Light to ColorToken.Provider.Color(15, 240, 15, 153)
        )
    )
}
