/*
 * Holds one composable lambda, created once, that renders MenuStatusCounts with a fixed count of 2
 * and a plain Modifier.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.TokenScope

internal object ComposableSingletonsMenuStatusCounts {
    val menuStatusCountsContent: @Composable TokenScope.() -> Unit = {
        MenuStatusCounts(2, Modifier)
    }
}
