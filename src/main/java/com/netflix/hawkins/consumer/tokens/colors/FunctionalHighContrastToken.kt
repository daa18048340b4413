/*
 * Supplies a high-contrast color token as a theme-to-scheme-to-RGBA table. The singleton builds
 * the table once, and colorsByTheme returns it directly.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object FunctionalHighContrastToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Functional
    }

    /**
     * Base flips the color between schemes while keeping alpha 0xb3 = 179/255, about 70%: white
     * for Dark and black for Light. Debug uses 0x0f/0xf0/0x0f at alpha 0x99 (60%) in both schemes.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xff, 0xff,
                    0xff, 0xb3), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x0,
                    0x0, 0x0, 0xb3)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x99), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x99))
            )

    /**
     * Returns the same read-only map on every call. Eclipse is absent, so looking it up gives
     * null.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
