/*
 * Holds one gray token whose table has only the Base theme, with identical Dark and Light values,
 * built once in the initializer and returned by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FoundationGrayColor : ColorTokens.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = ColorTokens.Tier.Foundational

        // Only Base is keyed here, so looking up any other theme in this map yields null.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to Rgba(128, 128, 128, 102),
                ColorScheme.Light to Rgba(128, 128, 128, 102)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = colorsByTheme
}
