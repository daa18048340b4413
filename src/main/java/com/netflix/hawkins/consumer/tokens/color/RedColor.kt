/*
 * Supplies a component color token by overriding ColorToken's colors with a
 * HawkinsTheme-to-ColorMode lookup. Its Base entry is a red with a different shade for each mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object RedColor : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * Base gives Dark and Light different components, with 0xFF as the fourth in both. Debug
     * repeats one Color for both modes, and a lookup for Eclipse returns null.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to Color(0xEB, 0x39, 0x42, 0xFF),
                Light to Color(0xC1, 0x11, 0x19, 0xFF)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to Color(0x0F, 0xF0, 0x0F, 0x99),
                Light to Color(0x0F, 0xF0, 0x0F, 0x99)
            ),
        )
}
