package com.netflix.hawkins.consumer.tokens.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

/** A colour token's colour for the current theme and mode. */
@Composable
fun colorOf(token: ColorSource): Color = resolveColor(token)
