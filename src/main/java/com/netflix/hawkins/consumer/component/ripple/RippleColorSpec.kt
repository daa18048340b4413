package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.theme.colorFor

/** A ripple colour token read in a fixed Dark/Light mode. */
class RippleColorSpec(val mode: ThemeMode, val token: ColorSource)

/** The ripple of [spec] in the current Hawkins theme. */
@Composable
fun rippleConfiguration(spec: RippleColorSpec): RippleConfiguration =
    rippleConfiguration(SurfaceColor(spec.token.colorFor(LocalHawkinsTheme.current, spec.mode)))
