/*
 * Holds one translucent black for the Base theme: the same channels as BlackColor but alpha 77
 * instead of 255, identical in Dark and Light mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object BlackTranslucentColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Foundational
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(0, 0, 0, 77),
                ColorMode.Light to DesignToken.Color.Rgba(0, 0, 0, 77),
            ),
        )
    }

    /**
     * Returns the same map on every call; themes other than Base are absent.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
