package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.ColorToken

/**
 * Base is opaque white on Dark and opaque black on Light; Debug is 60% opaque (153 of 255).
 */
object DefaultColor : ColorToken {
    override val colors: Map<HawkinsTheme, Map<ColorMode, ColorToken.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to ColorToken.Color(255, 255, 255, 255),
            ColorMode.Light to ColorToken.Color(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to ColorToken.Color(15, 240, 15, 153),
            ColorMode.Light to ColorToken.Color(15, 240, 15, 153),
        ),
    )
}
