// Stand-in for the feature-flag library the welcome dialog reads (not served on Maven Central):
// a flag source handed down the composition; it holds no flags, so every flag reads as its default.
package com.netflix.flags

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The feature flags of one screen. */
class FlagProvider private constructor(private val flags: Map<String, Boolean>) {
    /** The flag [name], or [default] when it is not set. */
    fun isEnabled(name: String, default: Boolean = false): Boolean = flags[name] ?: default

    companion object {
        /** The flags for [activity]'s screens (none are set). */
        @Suppress("UNUSED_PARAMETER")
        fun fromActivity(activity: Activity): FlagProvider = FlagProvider(emptyMap())
    }
}

val LocalFlags = staticCompositionLocalOf<FlagProvider?> { null }

/** Hands [flagProvider] to [content]. */
@Composable
fun ProvideFlags(flagProvider: FlagProvider, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalFlags provides flagProvider) { content() }
