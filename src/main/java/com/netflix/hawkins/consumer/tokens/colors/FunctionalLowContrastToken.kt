/*
 * Supplies a low-contrast color token as a table from theme to color scheme to RGBA. The singleton
 * creates the table once, and colorsByTheme returns it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object FunctionalLowContrastToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Functional
    }

    /**
     * Base uses the same hues as the high-contrast token, white for Dark and black for Light, but
     * at alpha 0x66 = 102/255, which is 40% instead of about 70%. Debug uses alpha 0x99 (60%) for
     * both schemes.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xff, 0xff,
                    0xff, 0x66), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x0,
                    0x0, 0x0, 0x66)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x99), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x99))
            )

    /**
     * Returns the same map on each call. Eclipse is not a key, so a lookup for it returns null.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
