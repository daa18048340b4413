/*
 * Stores a fully transparent color as a one-theme RGBA table in a singleton, and colorsByTheme
 * returns that table as is.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object FoundationalTransparentToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Foundational
    }

    /**
     * Every component is 0 in both schemes, including alpha, so the color is invisible whatever
     * channels are set. Only Base is a key, so a lookup for Debug or Eclipse returns null instead
     * of this value.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x0, 0x0,
                    0x0, 0x0), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x0,
                    0x0, 0x0, 0x0))
            )

    /**
     * Returns the same stored map on each call.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
