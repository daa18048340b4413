package com.netflix.design.theme

import androidx.compose.runtime.Composable

/** The Hawkins theme under the name the licences screen uses: the app's theme. */
@Composable
fun NetflixHawkinsTheme(content: @Composable () -> Unit) = AppTheme(content)
