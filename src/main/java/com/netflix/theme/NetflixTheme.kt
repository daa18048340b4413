package com.netflix.theme

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import com.netflix.ui.theme.HawkinsTheme

/** How an SDK screen is themed: dark unless its activity runs in the light (not night) mode. */
data class NetflixThemeConfig(val darkTheme: Boolean) {
    companion object {
        fun fromActivity(activity: Activity): NetflixThemeConfig {
            val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return NetflixThemeConfig(darkTheme = night != Configuration.UI_MODE_NIGHT_NO)
        }
    }
}

/** The SDK's Compose theme ([HawkinsTheme]) in the mode [config] gives. */
@Composable
fun NetflixTheme(config: NetflixThemeConfig, content: @Composable () -> Unit) =
    HawkinsTheme(darkTheme = config.darkTheme) { content() }
