/*
 * A success-feedback colour token whose fixed table of RGBA values, keyed by theme and then by
 * appearance, is read through colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Response (success) feedback: opaque green, lighter on Dark than on Light.
 */
object ResponseColor : ColorToken {
    /**
     * In Debug both appearances share the debug fill at alpha 153 (60%), so Dark and Light cannot
     * be told apart.
     */
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(70, 211, 105, 255),
            Appearance.Light to ColorToken.Rgba(30, 140, 60, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 153),
        ),
    )

    /**
     * Returns the stored map unchanged on every call; only Base and Debug are present.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = metrics
}
