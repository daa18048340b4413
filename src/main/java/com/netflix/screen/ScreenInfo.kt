package com.netflix.screen

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The size of the screen a Compose screen is shown on, in dp, and whether it is in landscape. */
data class ScreenInfo(val widthDp: Int, val heightDp: Int) {
    val isLandscape: Boolean get() = widthDp > heightDp

    companion object {
        fun fromActivity(activity: Activity): ScreenInfo {
            val configuration = activity.resources.configuration
            return ScreenInfo(configuration.screenWidthDp, configuration.screenHeightDp)
        }
    }
}

val LocalScreenInfo = staticCompositionLocalOf { ScreenInfo(0, 0) }

/** Makes [screenInfo] what [LocalScreenInfo] gives inside [content]. */
@Composable
fun ProvideScreenInfo(screenInfo: ScreenInfo, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalScreenInfo provides screenInfo, content = content)
}
