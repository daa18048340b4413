package com.netflix.compose

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import com.netflix.ui.theme.HawkinsTheme

/** The theme an activity's Compose content is drawn in: dark unless the device runs in light (not night) mode. */
class ActivityTheme(val darkTheme: Boolean) {
    companion object {
        fun create(activity: Activity): ActivityTheme {
            val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return ActivityTheme(darkTheme = night != Configuration.UI_MODE_NIGHT_NO)
        }
    }
}

/** Draws [content] in the Hawkins theme of [theme]. */
@Composable
fun WithHawkinsTheme(theme: ActivityTheme, content: @Composable () -> Unit) =
    HawkinsTheme(darkTheme = theme.darkTheme) { content() }
