package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Base values equal RedAccentColor's, but each object keeps its own copy, so edits do not carry
 * over.
 */
object RedColor : ColorTokens.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = ColorTokens.Tier.Component

        // Dark is the brighter red, Light the darker, both opaque. Debug is green at 60% alpha.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to Rgba(235, 57, 66, 255),
                ColorScheme.Light to Rgba(193, 17, 25, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to Rgba(15, 240, 15, 153),
                ColorScheme.Light to Rgba(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = colorsByTheme
}
