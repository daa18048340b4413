package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.ui.graphics.Color

/**
 * For creating color needed for ripple surfaces
 */
class SurfaceColor(color: Color) {
    /**
     * Same opaque-plus-alpha split as LoaderColor, but from an already resolved Color.
     */
    val opaqueColor = color.copy(alpha = 1f)
    val alpha = color.alpha
}
