/*
 * Supplies a fixed color table keyed first by theme and then by mode, which colorsByTheme returns
 * unchanged; only Base and Debug are keyed, so looking up any other theme in it yields null.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ComponentColors5: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Component
    }

    /**
     * Dark and Light hold equal values within each theme, so the mode never changes the result;
     * Base uses 102 as the fourth value and Debug uses 153.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                128,
                128,
                128,
                102
            ),
            ColorMode.Light to Token.Color.Rgba(
                128,
                128,
                128,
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

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        // Returns the one map built when the object initializes, so every call shares the same
        // instance.
        return colors
    }
}
