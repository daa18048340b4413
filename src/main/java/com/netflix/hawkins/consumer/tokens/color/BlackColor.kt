/*
 * Holds a single opaque black for the Base theme, the same in Dark and Light mode, built once at
 * object initialization and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object BlackColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Foundational
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(0, 0, 0, 255),
                ColorMode.Light to DesignToken.Color.Rgba(0, 0, 0, 255),
            ),
        )
    }

    /**
     * Base is the only theme key, so get on any other theme yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
