/*
 * Supplies a fixed surface preset covering three themes, Base, Debug and Eclipse, as maps from
 * theme to scheme to Rgba. They are built once in init and returned as the same map by colors().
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
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse

internal object ComponentSurface : Preset {

    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = Category.Component
        // In Base and Eclipse the Light surface is opaque white while the Dark one is mostly
        // transparent at alpha 0x33 (51 of 255). The two themes differ only in the Dark channels,
        // 0x16 gray against black. Debug uses one color for both schemes.
        metrics = mapOf(
            Base to mapOf(
                Dark to Rgba(red = 0x16, green = 0x16, blue = 0x16, alpha = 0x33),
                Light to Rgba(red = 0xff, green = 0xff, blue = 0xff, alpha = 0xff)
            ),
            Debug to mapOf(
                Dark to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x33),
                Light to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x33)
            ),
            Eclipse to mapOf(
                Dark to Rgba(red = 0x00, green = 0x00, blue = 0x00, alpha = 0x33),
                Light to Rgba(red = 0xff, green = 0xff, blue = 0xff, alpha = 0xff)
            )
        )
    }

    override fun colors() = metrics
}
