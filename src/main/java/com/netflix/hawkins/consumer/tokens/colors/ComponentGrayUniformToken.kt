/*
 * Provides a color token whose per-theme, per-scheme RGBA values live in a single immutable map.
 * The object builds this map once, and colorsByTheme returns it directly.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object ComponentGrayUniformToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Component
    }

    /**
     * Unlike the translucent grays, Base gives Dark and Light the identical value, mid gray 0x80
     * at alpha 0x4d (77/255, about 30%), so switching scheme leaves this color unchanged. Debug
     * also uses one value, at alpha 0x33.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x80, 0x80,
                    0x80, 0x4d), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0x80,
                    0x80, 0x80, 0x4d)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x33), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x33))
            )

    /**
     * Returns the stored map unchanged. Eclipse has no entry, so a lookup for it gives null.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
