package com.netflix.hawkins.consumer.tokens.resolve

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** A colour token's colour in the current Hawkins theme and mode. */
@Composable
fun resolveColor(token: ColorSource): Color = com.netflix.hawkins.consumer.tokens.theme.resolveColor(token)
