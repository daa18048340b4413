/*
 * Supplies a component color token by overriding ColorToken's colors with a map keyed by
 * HawkinsTheme and then ColorMode. Base, Debug and Eclipse are all keyed, so none of these three
 * themes yields null.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object TransparentColor : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * In Base and Eclipse, every entry is 0x00 for all four components in both modes. Only Debug
     * holds nonzero values, 0x0F,0xF0,0x0F,0x33, and it uses the same value for Dark and Light.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to Color(0x00, 0x00, 0x00, 0x00),
                Light to Color(0x00, 0x00, 0x00, 0x00)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to Color(0x0F, 0xF0, 0x0F, 0x33),
                Light to Color(0x0F, 0xF0, 0x0F, 0x33)
            ),
            HawkinsTheme.Eclipse to mapOf(
                Dark to Color(0x00, 0x00, 0x00, 0x00),
                Light to Color(0x00, 0x00, 0x00, 0x00)
            ),
        )
}
