package com.netflix.theme.compose

import androidx.compose.runtime.Composable

/** The app's Compose theme under the name the friends list's activity uses. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = com.netflix.design.theme.AppTheme(content)
