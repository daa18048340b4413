/*
 * Holds the one fixed colour table that tokensFor hands back for every key.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsColor.Tokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * The tokens every key resolves to: opaque white on Dark and opaque black on Light.
 */
internal object DefaultTokens : Tokens {
    /**
     * Keyed by theme, then by mode. There are entries only for Base and Debug, so a lookup for any
     * other theme finds nothing here.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Tokens.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Tokens.Rgba(255, 255, 255, 255),
            ColorMode.Light to Tokens.Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Tokens.Rgba(15, 240, 15, 153),
            ColorMode.Light to Tokens.Rgba(15, 240, 15, 153),
        ),
    )

    /**
     * Returns the same map on every call, built once when the object initialises.
     */
    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Tokens.Rgba>> = metrics
}
