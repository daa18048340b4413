package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Raised surface (e.g. the loading shimmer): a light gray on Dark and a dark gray on Light, so it
 * stands out from the default surface in both modes.
 */
object SurfaceContainerHigh: DesignToken.Color {

    private val colors: Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>>

    init {
        colors = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(128, 128, 128, 255),
                ColorMode.Light to DesignToken.Color.Rgba(64, 64, 64, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to DesignToken.Color.Rgba(15, 240, 15, 51),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to DesignToken.Color.Rgba(128, 128, 128, 255),
                ColorMode.Light to DesignToken.Color.Rgba(64, 64, 64, 255),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, DesignToken.Color.Rgba>> = colors
}
