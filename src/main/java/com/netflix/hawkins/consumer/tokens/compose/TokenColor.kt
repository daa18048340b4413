package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** A colour token's colour in the current theme, under the name the social rows use. */
@Composable
fun color(token: ColorSource): Color = resolveColor(token)
