/*
 * Stores a fixed dark gray as a one-theme RGBA table inside a singleton, and colorsByTheme returns
 * that table unchanged.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object FoundationalDarkGrayToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Foundational
    }

    /**
     * Only Base is present, and both schemes share the opaque 0x16 gray (alpha 0xff), so this
     * color does not change with scheme. Debug and Eclipse are not keys, and a lookup for either
     * returns null.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x16, 0x16,
                    0x16, 0xff), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x16,
                    0x16, 0x16, 0xff))
            )

    /**
     * Returns the single stored map, which is created once when the object initializes.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
