package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object FunctionalColors1: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Functional
    }

    /**
     * Only Base and Debug are keyed, so looking up any other theme in this map yields null. Base
     * gives Dark and Light opposite sets; Debug uses one set for both modes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                0,
                0,
                0,
                255
            ),
            ColorMode.Light to Token.Color.Rgba(
                255,
                255,
                255,
                255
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
     * Returns the same read-only map on every call, built once when the object is first used.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
