/*
 * Supplies a component color token through ColorToken's colors, a map keyed by theme and then
 * mode. It is the only gray here whose Base fourth component differs by mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Category
import com.netflix.hawkins.consumer.tokens.Token.ColorToken
import com.netflix.hawkins.consumer.tokens.Token.ColorToken.Color

object GrayFaintColor : ColorToken {
    init {
        val category = Category.Component
    }

    /**
     * Under Base, both modes share 0x80 for the first three components, but the fourth is 0x33 in
     * Dark and 0x1A in Light. Debug uses 0x33 for both modes, and Eclipse is not keyed.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(0x80, 0x80, 0x80, 0x33),
            Light to Color(0x80, 0x80, 0x80, 0x1A)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to Color(0x0F, 0xF0, 0x0F, 0x33),
            Light to Color(0x0F, 0xF0, 0x0F, 0x33)
        ),
    )
}
