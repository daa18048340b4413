package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** A colour token resolved in the current theme. */
object ThemeColors {
    @Composable
    fun color(token: ColorSource): Color = resolveColor(token)
}
