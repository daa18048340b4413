package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color

/** A ripple colour, with its alphas or none to take them from the colour. */
data class HawkinsRipple(val color: Color, val alpha: RippleAlpha?)

fun rippleConfigurationOf(ripple: HawkinsRipple): RippleConfiguration =
    ripple.alpha?.let { RippleConfiguration(color = ripple.color.copy(alpha = 1f), rippleAlpha = it) }
        ?: rippleConfiguration(SurfaceColor(ripple.color))
