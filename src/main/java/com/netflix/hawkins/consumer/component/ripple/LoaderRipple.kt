/*
 * Builds a Material ripple configuration from a LoaderColor. The ripple draws in the color's
 * opaque form.
 */
package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration

internal fun rippleConfiguration(color: LoaderColor): RippleConfiguration {
    val opaqueColor = color.opaqueColor
    val alpha = color.alpha
    // Pressed and focused reuse the token's alpha, so a token at 0.12 ripples at 0.12.
    val rippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = alpha,
        hoveredAlpha = 0.08f,
        pressedAlpha = alpha,
    )
    return RippleConfiguration(
        color = opaqueColor,
        rippleAlpha = rippleAlpha,
    )
}
