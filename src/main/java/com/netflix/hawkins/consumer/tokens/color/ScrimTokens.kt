/*
 * Holds scrim colors for the Base theme only; they are built under the Foundational tier and
 * returned by valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Scrim color values for each theme and color mode.
 */
internal object ScrimTokens : HawkinsColor.Tokens {
    /**
     * With Base as the only entry, Debug, Eclipse and every other theme find no key. Both modes
     * share 0,0,0 at 153.
     */
    private val tokens: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        with(HawkinsColor.Tier.Foundational) {
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ColorMode.Dark to Rgba(0, 0, 0, 153),
                        ColorMode.Light to Rgba(0, 0, 0, 153)
                    )
            )
        }

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = tokens
}
