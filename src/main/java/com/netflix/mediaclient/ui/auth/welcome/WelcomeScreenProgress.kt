/*
 * Provides a BoxScope composable lambda that keeps a centered progress indicator hidden until
 * progressDelay has elapsed.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator
import kotlinx.coroutines.delay

// Shows a centered progress indicator only once progressDelay has passed.
internal val delayedProgress: @Composable BoxScope.() -> Unit = {
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit starts once per entry into composition; leaving composition
        // cancels the delay, and re-entering restarts the wait.
        delay(progressDelay)
        // Changing this state triggers recomposition, which then shows the indicator.
        shown = true
    }
    if (shown) {
        ProgressIndicator(Modifier.align(Alignment.Center))
    }
}
