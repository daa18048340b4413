/*
 * Defines a color token as a nested map, theme then scheme, holding RGBA values. The map is
 * created once when the object initializes, and colorsByTheme exposes it without any per-call
 * work.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object ComponentGrayTranslucentToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Component
    }

    /**
     * Base uses the mid gray 0x80 in both schemes, with alpha 0x4d (about 30%) for Dark and 0x33
     * (20%) for Light. This makes the token one step fainter than the semi-translucent gray in
     * each scheme. Debug uses alpha 0x33 for both schemes.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x80, 0x80,
                    0x80, 0x4d), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x80,
                    0x80, 0x80, 0x33)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x33), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x33))
            )

    /**
     * Returns the same read-only map on every call. Only Base and Debug are keys, so an Eclipse
     * lookup returns null.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
