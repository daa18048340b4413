/*
 * Supplies a single fixed color, the same under Dark and Light, through colorsByTheme; only Base
 * is keyed, so looking up Debug or any other theme yields null.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object FoundationalColors1: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Foundational
    }

    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                196,
                196,
                196,
                255
            ),
            ColorMode.Light to Token.Color.Rgba(
                196,
                196,
                196,
                255
            )
        )
    )

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        // Returns the one map built when the object initializes, so every call shares the same
        // instance.
        return colors
    }
}
