/*
 * Supplies a component color token through ColorToken's colors, a map keyed by HawkinsTheme and
 * then ColorMode. Its Base entry is a mid-gray that stays the same in both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object Gray40Color : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * Dark and Light hold identical Colors under both keyed themes, so the mode never changes the
     * result here. Looking up Eclipse returns null because that key is missing.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(0x80, 0x80, 0x80, 0x66),
            Light to Color(0x80, 0x80, 0x80, 0x66)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to Color(0x0F, 0xF0, 0x0F, 0x99),
            Light to Color(0x0F, 0xF0, 0x0F, 0x99)
        ),
    )
}
