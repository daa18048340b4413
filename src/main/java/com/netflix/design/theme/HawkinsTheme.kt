package com.netflix.design.theme

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTokens

/** The app's theme, handing its content the Hawkins design tokens. */
@Composable
fun HawkinsTheme(content: @Composable (HawkinsTokens) -> Unit) = AppTheme { content(HawkinsTokens) }
