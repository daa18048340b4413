package com.netflix.design.theme

import androidx.compose.runtime.Composable

/** Draws [content] with the design tokens of the app theme. */
@Composable
fun TokensTheme(content: @Composable () -> Unit) = AppTheme(content)
