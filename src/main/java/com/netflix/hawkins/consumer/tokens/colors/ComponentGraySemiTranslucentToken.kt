/*
 * Supplies this color token as a table from theme to color scheme to RGBA. The table is built once
 * inside the singleton and returned as is by colorsByTheme, so changing a color means editing the
 * entries below.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object ComponentGraySemiTranslucentToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Component
    }

    /**
     * Base keeps one mid gray (0x80 in every channel) and varies only alpha: Dark uses 0x66 =
     * 102/255, which is 40%, and Light uses 0x4d = 77/255, about 30%. Debug uses a single value at
     * 0x33 = 51/255, which is 20%, for both schemes.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x80, 0x80,
                    0x80, 0x66), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x80,
                    0x80, 0x80, 0x4d)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x33), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x33))
            )

    /**
     * Hands back the stored map itself, not a new one. Eclipse is not listed, so looking it up
     * yields null.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
