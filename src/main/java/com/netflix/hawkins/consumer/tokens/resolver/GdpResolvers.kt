package com.netflix.hawkins.consumer.tokens.resolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** A colour token's colour for the current theme and mode, in the call form the game detail page uses. */
@Composable
fun resolveColor(token: ColorSource): Color = colorOf(token)
