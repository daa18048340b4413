/*
 * Defines one green token as a table keyed by theme, then scheme, holding only Base with the same
 * Rgba for Dark and Light; the initializer builds it once.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FoundationGreenColor : ColorTokens.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, Rgba>>

    init {
        val category = ColorTokens.Tier.Foundational

        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to Rgba(43, 184, 113, 255),
                ColorScheme.Light to Rgba(43, 184, 113, 255)
            )
        )
    }

    /**
     * Returns the shared map, where a theme without a key, such as Debug, gives null from get.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Rgba>> = colorsByTheme
}
