package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** A colour token in the current theme; the same as [resolveColor]. */
@Composable
fun resolve(token: ColorSource): Color = resolveColor(token)
