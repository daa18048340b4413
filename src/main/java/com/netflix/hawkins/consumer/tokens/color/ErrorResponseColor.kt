/*
 * An error-feedback colour token whose table of RGBA values, keyed by theme and then by
 * appearance, is read through colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Error feedback: opaque red, as SolidRedColor on Dark and a darker red on Light.
 */
object ErrorResponseColor : ColorToken {
    /**
     * Debug drops the red for the shared debug fill (15, 240, 15) at alpha 153, the same in both
     * appearances.
     */
    private val metrics: Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(229, 9, 20, 255),
            Appearance.Light to ColorToken.Rgba(193, 17, 25, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 153),
        ),
    )

    /**
     * Hands back the stored map itself on each call, so themes other than Base and Debug have no
     * entry.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = metrics
}
