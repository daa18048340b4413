/*
 * Holds an inverse color token as a nested theme and scheme map of RGBA values. The map is built
 * once and handed out unchanged by colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public object FunctionalInverseToken : CompositeMetrics.ColorToken {
    init {
        // Token category of this color
        val category = CompositeMetrics.TokenCategory.Functional
    }

    /**
     * In Base, each scheme gets the opaque opposite of the other: black (alpha 0xff) for Dark and
     * white for Light. Debug uses one translucent value at alpha 0x33 = 51/255, which is 20%, for
     * both schemes.
     */
    private val diffs: kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            mapOf(
                    HawkinsTheme.Base to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0x0, 0x0,
                    0x0, 0xff), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xff,
                    0xff, 0xff, 0xff)),
                    HawkinsTheme.Debug to mapOf(ColorScheme.Dark to CompositeMetrics.ColorToken.Rgba(0xf, 0xf0,
                    0xf, 0x33), ColorScheme.Light to CompositeMetrics.ColorToken.Rgba(0xf,
                    0xf0, 0xf, 0x33))
            )

    /**
     * Returns the stored map itself. Only Base and Debug are keys, so an Eclipse lookup returns
     * null.
     */
    public override fun colorsByTheme(): kotlin.collections.Map<HawkinsTheme, kotlin.collections.Map<ColorScheme, CompositeMetrics.ColorToken.Rgba>> =
            diffs
}
