package com.netflix.design.theme

import androidx.compose.runtime.Composable

/** The social screens' theme: the app's theme. */
@Composable
fun SocialTheme(content: @Composable () -> Unit) = AppTheme(content)
