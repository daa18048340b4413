/*
 * Supplies a component color token by overriding ColorToken's colors with a theme-then-mode map.
 * Unlike most tokens here, it also keys Eclipse, so all three themes shown resolve to a Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object ShadeColor : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * In both Base and Eclipse, Light is 0x00 for every component, so only Dark varies. Dark is
     * 0x16,0x16,0x16,0x66 under Base and 0x00,0x00,0x00,0x33 under Eclipse. Debug uses one Color
     * for both modes.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(0x16, 0x16, 0x16, 0x66),
            Light to Color(0x00, 0x00, 0x00, 0x00)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to Color(0x0F, 0xF0, 0x0F, 0x33),
            Light to Color(0x0F, 0xF0, 0x0F, 0x33)
        ),
        HawkinsTheme.Eclipse to mapOf(
            Dark to Color(0x00, 0x00, 0x00, 0x33),
            Light to Color(0x00, 0x00, 0x00, 0x00)
        ),
    )
}
