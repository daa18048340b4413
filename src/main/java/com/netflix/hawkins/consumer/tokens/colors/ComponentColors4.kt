package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ComponentColors4: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Component
    }

    /**
     * This is the only token in this package that also keys Eclipse, so callers must not assume
     * two themes per token. Base Light is all zeros, and Eclipse Light has 0 as its fourth value.
     * Debug uses 51 for both modes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                22,
                22,
                22,
                179
            ),
            ColorMode.Light to Token.Color.Rgba(
                0,
                0,
                0,
                0
            )
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                15,
                240,
                15,
                51
            ),
            ColorMode.Light to Token.Color.Rgba(
                15,
                240,
                15,
                51
            )
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                0,
                0,
                0,
                179
            ),
            ColorMode.Light to Token.Color.Rgba(
                255,
                255,
                255,
                0
            )
        )
    )

    /**
     * Returns the same read-only map on every call, built once on first use of the object.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
