/*
 * Defines a fixed translucent contrast preset, stored as theme-to-scheme maps built once in init
 * and returned by colors(); only Base and Debug have entries.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.Preset
import com.netflix.hawkins.consumer.tokens.ColorTokens.Preset.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug

internal object ComponentTranslucentContrast : Preset {

    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = Category.Component
        // Base puts white on Dark and black on Light at alpha 0x66, which is 102 of 255 or about
        // 40% opacity. Debug uses one color for both schemes at 0x99.
        metrics = mapOf(
            Base to mapOf(
                Dark to Rgba(red = 0xff, green = 0xff, blue = 0xff, alpha = 0x66),
                Light to Rgba(red = 0x00, green = 0x00, blue = 0x00, alpha = 0x66)
            ),
            Debug to mapOf(
                Dark to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x99),
                Light to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x99)
            )
        )
    }

    override fun colors() = metrics
}
