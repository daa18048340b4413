/*
 * Builds a Material ripple configuration from a SurfaceColor. The ripple draws in the surface's
 * opaque color.
 */
package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration

internal fun rippleConfiguration(surface: SurfaceColor): RippleConfiguration {
    val opaqueColor = surface.opaqueColor
    val alpha = surface.alpha
    // A surface at 0.2 alpha ripples at 0.2 when pressed or focused. Dragged stays at 0.16 and
    // hovered at 0.08.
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
