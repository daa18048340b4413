/*
 * Gives a translucent fill per theme and mode, built once at object initialization. Base flips
 * from white in Dark to black in Light at alpha 179, between the subtle foreground's 102 and the
 * opaque 255, and Debug is green at 51.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ContrastTranslucentFillColor: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        val tier = DesignToken.Tier.Component
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(255, 255, 255, 179),
                ColorMode.Light to DesignToken.Color.Rgba(0, 0, 0, 179),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 51),
            ),
        )
    }

    /**
     * Eclipse is not a key here, so that lookup yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
