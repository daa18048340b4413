package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** This token's colour in the current theme. */
@Composable
fun ColorSource.toColor(): Color = resolveColor(this)
