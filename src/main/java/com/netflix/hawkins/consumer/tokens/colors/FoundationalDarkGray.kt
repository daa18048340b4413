/*
 * Supplies a fixed opaque dark gray preset with a single theme, Base, built once in init and
 * returned by colors().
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

internal object FoundationalDarkGray : Preset {

    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = Category.Foundational
        // Dark and Light hold identical values, so the color does not change with the scheme;
        // Debug or any other theme has no entry here.
        metrics = mapOf(
            Base to mapOf(
                Dark to Rgba(red = 0x23, green = 0x23, blue = 0x23, alpha = 0xff),
                Light to Rgba(red = 0x23, green = 0x23, blue = 0x23, alpha = 0xff)
            )
        )
    }

    override fun colors() = metrics
}
