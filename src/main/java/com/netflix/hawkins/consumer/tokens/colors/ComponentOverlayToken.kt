/*
 * Holds an overlay color token as a theme-to-scheme-to-RGBA table covering three themes: Base,
 * Debug and Eclipse. The table is built once in the singleton, and colorsByTheme returns it
 * directly.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object ComponentOverlayToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Component
    }

    /**
     * For Base, Dark is a near-black 0x16 gray at alpha 0x80 = 128/255 (about 50%), and Light is
     * mid gray 0x80 at 0x33 (20%). Debug uses alpha 0x33 for both schemes. Eclipse darkens further
     * in Dark with pure black at 0x4d (about 30%), and its Light entry is the same as Base Light.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x16, 0x16,
                    0x16, 0x80), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x80,
                    0x80, 0x80, 0x33)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x33), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x33)),
                    HawkinsTheme.Eclipse to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x0, 0x0,
                    0x0, 0x4d), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x80,
                    0x80, 0x80, 0x33))
            )

    /**
     * Returns the same map on every call. All three themes used in this file have keys.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
