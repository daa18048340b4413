package com.netflix.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** What an activity's Compose content is drawn with: its theme. */
class ActivityEnvironment(val theme: ActivityTheme) {
    companion object {
        fun from(activity: Activity): ActivityEnvironment = ActivityEnvironment(ActivityTheme.create(activity))
    }
}

val LocalActivityEnvironment = staticCompositionLocalOf<ActivityEnvironment?> { null }

/** Hands [environment] to [content], drawn in its Hawkins theme. */
@Composable
fun ProvideActivityEnvironment(environment: ActivityEnvironment, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalActivityEnvironment provides environment) {
        WithHawkinsTheme(environment.theme, content)
    }
