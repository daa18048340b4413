package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

/**
 * Focus rings: opaque white on Dark and opaque black on Light.
 */
object FocusColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Functional
    }

    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(255, 255, 255, 255),
            ThemeVariant.Light to ColorToken.Provider.Color(0, 0, 0, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(15, 240, 15, 153),
            ThemeVariant.Light to ColorToken.Provider.Color(15, 240, 15, 153)
        )
    )
}
