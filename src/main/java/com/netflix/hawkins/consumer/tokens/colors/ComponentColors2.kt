package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ComponentColors2: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Component
    }

    /**
     * Dark and Light are identical within each theme, so the mode never changes the result here.
     * Both themes share 51 as the fourth value; themes other than Base and Debug are absent.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                128,
                128,
                128,
                51
            ),
            ColorMode.Light to Token.Color.Rgba(
                128,
                128,
                128,
                51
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
        )
    )

    /**
     * Returns the same read-only map on every call, built once on first use of the object.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
