package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material3.RippleConfiguration
import com.netflix.hawkins.consumer.tokens.ColorPalette
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** A ripple colour token read with a fixed theme and mode. */
class RippleSpec(val palette: ColorPalette, val token: ColorSource)

/** The ripple of [spec]. */
fun rippleConfiguration(spec: RippleSpec): RippleConfiguration =
    rippleConfiguration(SurfaceColor(resolveColor(spec.token, spec.palette)))
