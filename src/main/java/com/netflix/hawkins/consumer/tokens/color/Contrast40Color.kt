/*
 * Supplies a component color token by overriding ColorToken's colors with a map keyed first by
 * HawkinsTheme and then by ColorMode. The Base values are neutral black or white, and they flip
 * with the mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object Contrast40Color : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * Under Base, Dark uses 0xFF for the first three components and Light uses 0x00, while both
     * share 0x66 as the fourth. There is no Eclipse key, so a get for Eclipse returns null.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(0xFF, 0xFF, 0xFF, 0x66),
            Light to Color(0x00, 0x00, 0x00, 0x66)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to Color(0x0F, 0xF0, 0x0F, 0x33),
            Light to Color(0x0F, 0xF0, 0x0F, 0x33)
        ),
    )
}
