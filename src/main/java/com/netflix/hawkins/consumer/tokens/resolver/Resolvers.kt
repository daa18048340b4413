package com.netflix.hawkins.consumer.tokens.resolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle

/** A colour token's colour for the current theme and mode. */
@Composable
fun colorOf(token: ColorSource): Color = resolveColor(token)

/** A typography token's text style for the current theme. */
@Composable
fun textStyleOf(token: TypographySource): TextStyle = resolveTextStyle(token)
