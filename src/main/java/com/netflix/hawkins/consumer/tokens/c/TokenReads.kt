package com.netflix.hawkins.consumer.tokens.c

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.DimensionSource
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.theme.resolveDimension

/** A colour token read for the current theme and mode, as the button icon theme builder reads it. */
@Composable
fun getMetric(token: ColorSource): Color = resolveColor(token)

/** A dimension token read for the current theme, as the button icon theme builder reads it. */
@Composable
fun CompositeMetrics(token: DimensionSource): Dp = resolveDimension(token)

/** Receiver of the component theme builders. */
typealias ComponentTokens = com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
