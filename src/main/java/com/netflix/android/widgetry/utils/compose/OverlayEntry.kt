/*
 * Bundles a composable with the callback run when it is disposed.
 */
package com.netflix.android.widgetry.utils.compose

import androidx.compose.runtime.Composable

internal class OverlayEntry(
    val content: @Composable () -> Unit,
    val onDispose: () -> Unit
)
