/*
 * Unlike the contrast tokens, Base does not flip with mode: Dark and Light both get mid gray 128,
 * 128, 128 at alpha 77, the same alpha BlackTranslucentColor uses. Debug is green at 51 in both
 * modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object GrayTranslucentFillColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Component
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(128, 128, 128, 77),
                ColorMode.Light to DesignToken.Color.Rgba(128, 128, 128, 77),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 51),
            ),
        )
    }

    /**
     * The map is built once in init and shared across all calls.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
