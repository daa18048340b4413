package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ComponentColors6: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Component
    }

    /**
     * Base Dark and Light differ in all of the first three values, with 255 as the fourth. Debug
     * uses one set for both modes; other themes are absent.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                216,
                157,
                49,
                255
            ),
            ColorMode.Light to Token.Color.Rgba(
                159,
                108,
                15,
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
     * Returns the same read-only map on every call, built once on first use of the object.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
