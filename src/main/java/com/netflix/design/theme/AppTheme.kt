package com.netflix.design.theme

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.netflix.ui.theme.HawkinsTheme

/** The app's Compose theme: Hawkins, dark unless the device runs in the light (not night) mode. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val night = LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK
    HawkinsTheme(darkTheme = night != Configuration.UI_MODE_NIGHT_NO) { content() }
}
