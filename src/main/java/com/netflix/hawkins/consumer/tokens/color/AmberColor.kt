/*
 * Supplies one component color token by overriding ColorToken's colors with a fixed two-level
 * lookup: the outer map is keyed by HawkinsTheme and the inner one by ColorMode. Each leaf is a
 * Color built from four hex components.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object AmberColor : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * Only Base and Debug are keyed, so a get for Eclipse returns null. Debug holds the same Color
     * for Dark and Light, so the mode only changes the result under Base.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to Color(0xD8, 0x9D, 0x31, 0xFF),
                Light to Color(0x9F, 0x6C, 0x0F, 0xFF)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to Color(0x0F, 0xF0, 0x0F, 0x99),
                Light to Color(0x0F, 0xF0, 0x0F, 0x99)
            ),
        )
}
