package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** A colour token's colour for the current theme and mode. */
@Composable
fun currentColor(token: ColorSource): Color = resolveColor(token)
