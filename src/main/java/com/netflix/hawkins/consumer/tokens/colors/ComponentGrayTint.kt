/*
 * Returns a fixed gray tint preset from colors(), a map from theme to a map from scheme to Rgba
 * that init fills once; Base and Debug are its only themes.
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

internal object ComponentGrayTint : Preset {

    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = Category.Component
        // Only alpha changes between the Base schemes: Dark at 0x33 is about twice as opaque as
        // Light at 0x1a. Debug uses one color whatever the scheme.
        metrics = mapOf(
            Base to mapOf(
                Dark to Rgba(red = 0x80, green = 0x80, blue = 0x80, alpha = 0x33),
                Light to Rgba(red = 0x80, green = 0x80, blue = 0x80, alpha = 0x1a)
            ),
            Debug to mapOf(
                Dark to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x33),
                Light to Rgba(red = 0x0f, green = 0xf0, blue = 0x0f, alpha = 0x33)
            )
        )
    }

    override fun colors() = metrics
}
