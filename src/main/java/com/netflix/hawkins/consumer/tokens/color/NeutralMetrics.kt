/*
 * Holds one color token's fixed palette keyed by theme and color mode, assigned once in init and
 * exposed through colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object NeutralMetrics : CompositeMetrics.ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>>

    init {
        // Tier of this token; not used further
        val tier = CompositeMetrics.Tier.Component
        // Base gives 128,128,128,128 for both modes, and Debug reuses one value across modes;
        // themes not listed here are not present in the map.
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(128, 128, 128, 128),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(128, 128, 128, 128)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153),
                ColorMode.Light to CompositeMetrics.ColorToken.Rgba(15, 240, 15, 153)
            )
        )
    }

    /**
     * Every call returns the same map instance assigned in init.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, CompositeMetrics.ColorToken.Rgba>> = colorsByTheme
}
