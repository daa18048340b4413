package com.netflix.hawkins.consumer.tokens.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.theme.resolveColor as themeColor

/** A colour token's colour for the current theme and mode. */
@Composable
fun resolveColor(token: ColorSource): Color = themeColor(token)

// Text colours under the names screens use.

val PrimaryTextColor: ColorSource get() = ForegroundColor
val TextPrimary: ColorSource get() = ForegroundColor
val SecondaryTextColor: ColorSource get() = Contrast70Color
val TextSecondary: ColorSource get() = Contrast70Color

/** Success (positive) foreground. */
val SuccessColor: ColorSource get() = GreenColor
