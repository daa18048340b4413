/*
 * Supplies a component color token by overriding ColorToken's colors with a theme-then-mode map.
 * Its first three components match Contrast40Color, but its fourth component is higher.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object Contrast70Color : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * Under Base, Dark (0xFF) and Light (0x00) flip the first three components and share 0xB3 as
     * the fourth. Debug uses 0x99 as its fourth component, not the 0x33 found in Contrast40Color,
     * and Eclipse is absent.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to Color(0xFF, 0xFF, 0xFF, 0xB3),
                Light to Color(0x00, 0x00, 0x00, 0xB3)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to Color(0x0F, 0xF0, 0x0F, 0x99),
                Light to Color(0x0F, 0xF0, 0x0F, 0x99)
            ),
        )

}
