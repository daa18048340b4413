package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** The token's colour in the current theme and mode. */
val ColorSource.current: Color
    @Composable get() = resolveColor(this)
