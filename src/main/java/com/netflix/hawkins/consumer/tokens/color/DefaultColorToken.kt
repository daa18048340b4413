package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * The token every colour token id resolves to: opaque white on Dark and opaque black on Light.
 */
object DefaultColorToken : ColorToken {
    private val colors: Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to ColorToken.Rgba(255, 255, 255, 255),
            ColorMode.Light to ColorToken.Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to ColorToken.Rgba(15, 240, 15, 153),
            ColorMode.Light to ColorToken.Rgba(15, 240, 15, 153),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = colors
}
