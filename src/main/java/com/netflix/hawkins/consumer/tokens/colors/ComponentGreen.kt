/*
 * Holds a fixed green preset for the Base and Debug themes as nested theme-to-scheme maps, created
 * once when the object initializes and handed out by colors() without rebuilding.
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

internal object ComponentGreen : Preset {

    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = Category.Component
        // Both Base entries are opaque (alpha 0xff) with a separate color per scheme; both Debug
        // entries are the same color at alpha 0x99, so Debug looks alike in Dark and Light.
        metrics = mapOf(
            Base to mapOf(
                Dark to Rgba(red = 0x2b, green = 0xb8, blue = 0x71, alpha = 0xff),
                Light to Rgba(red = 0x0c, green = 0x88, blue = 0x49, alpha = 0xff)
            ),
            Debug to mapOf(
                Dark to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x99),
                Light to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x99)
            )
        )
    }

    override fun colors() = metrics
}
