package com.netflix.hawkins.consumer.tokens.resolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** This colour token's colour in the current theme and mode. */
@Composable
fun ColorSource.resolveColor(): Color = colorOf(this)
