package com.netflix.host

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity a Compose screen is shown in, handed to the screen's composition. */
class ActivityHost(val activity: Activity) {
    companion object {
        fun from(activity: Activity) = ActivityHost(activity)

        fun fromActivity(activity: Activity) = from(activity)
    }
}

/** The screen's activity host; null outside [ProvideActivityHost]. */
val LocalActivityHost = staticCompositionLocalOf<ActivityHost?> { null }

@Composable
fun ProvideActivityHost(host: ActivityHost, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalActivityHost provides host, content = content)
