package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ComponentColors1: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Component
    }

    /**
     * Base Dark and Light differ only in the first three values; the fourth stays 102 for both.
     * Debug uses one set for both modes, and other themes are absent.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                255,
                255,
                255,
                102
            ),
            ColorMode.Light to Token.Color.Rgba(
                0,
                0,
                0,
                102
            )
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                15,
                240,
                15,
                153
            ),
            ColorMode.Light to Token.Color.Rgba(
                15,
                240,
                15,
                153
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
