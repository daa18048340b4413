/*
 * Keeps one color token as a fixed two-level table, theme first and then color scheme, mapping to
 * an RGBA value, and hands that table out unchanged through colorsByTheme. The singleton builds
 * the table once, on first use.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object ComponentBlueToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Component
    }

    /**
     * Under Base, both schemes get an opaque blue (alpha 0xff = 255), and the Dark entry has
     * higher channels than Light. Under Debug, both schemes share 0x0f/0xf0/0x0f at alpha 0x99 =
     * 153/255, which is 60%.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x44, 0x8e,
                    0xf4, 0xff), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x1d,
                    0x63, 0xc4, 0xff)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x99), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x99))
            )

    /**
     * Returns the same read-only map on every call. Eclipse has no key here, so
     * get(HawkinsTheme.Eclipse) gives null.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
