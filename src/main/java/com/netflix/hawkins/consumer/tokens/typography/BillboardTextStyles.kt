package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle

// Text styles in the call form the game billboard's constraint-layout content reads: the Title, Body and
// Label tokens, resolved at the given type scale.

@Composable
fun titleStyle(scale: HawkinsTokens.TypeScale): TextStyle = styleAt(HawkinsTokens.Typography.Title, scale)

@Composable
fun bodyStyle(scale: HawkinsTokens.TypeScale): TextStyle = styleAt(HawkinsTokens.Typography.Body, scale)

@Composable
fun labelStyle(scale: HawkinsTokens.TypeScale): TextStyle = styleAt(HawkinsTokens.Typography.Label, scale)

@Composable
private fun styleAt(token: TypographySource, scale: HawkinsTokens.TypeScale): TextStyle = when (scale) {
    HawkinsTokens.TypeScale.Default -> resolveTextStyle(token)
}
