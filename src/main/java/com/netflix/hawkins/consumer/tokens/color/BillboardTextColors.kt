package com.netflix.hawkins.consumer.tokens.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

// Text colours in the call form the game billboard's constraint-layout content reads: the TextPrimary and
// TextSecondary tokens, resolved in the given theme.

@Composable
fun primaryTextColor(theme: HawkinsTokens.Theme): Color = when (theme) {
    HawkinsTokens.Theme.Default -> resolveColor(HawkinsTokens.Colors.TextPrimary)
}

@Composable
fun secondaryTextColor(theme: HawkinsTokens.Theme): Color = when (theme) {
    HawkinsTokens.Theme.Default -> resolveColor(HawkinsTokens.Colors.TextSecondary)
}
