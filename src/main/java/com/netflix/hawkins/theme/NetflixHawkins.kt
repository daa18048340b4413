package com.netflix.hawkins.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.netflix.ui.theme.HawkinsTheme

/** Draws [content] in the Hawkins theme, dark unless the device is in light mode. */
@Composable
fun NetflixHawkins(content: @Composable () -> Unit) =
    HawkinsTheme(darkTheme = isSystemInDarkTheme()) { content() }
