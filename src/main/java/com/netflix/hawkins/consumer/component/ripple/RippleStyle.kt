package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material3.RippleConfiguration

/** A ripple drawn in a surface colour, under the name the components use. */
typealias RippleStyle = SurfaceColor

fun SurfaceColor.toRippleConfiguration(): RippleConfiguration = rippleConfiguration(this)
