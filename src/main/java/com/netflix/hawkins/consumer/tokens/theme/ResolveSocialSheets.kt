package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** The token's colour in the current theme and appearance. */
@Composable
fun ColorSource.resolve(): Color = resolveColor(this)
