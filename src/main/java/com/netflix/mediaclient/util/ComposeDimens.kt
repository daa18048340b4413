/*
 * Helpers that turn Compose dimensions into pixels using the current screen density, and that add
 * extra top padding to a PaddingValues.
 */
package com.netflix.mediaclient.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Converts DP to pixels. */
@Composable
fun dpToPx(value: Dp): Float = with(LocalDensity.current) { value.toPx() }

/** Add top padding to a [PaddingValues]. */
@Composable
fun PaddingValues.addTopPadding(extraTop: Dp): PaddingValues {
    // Start and end insets can only be read for a given layout direction, so the current one is
    // used and the resolved values are put back as start and end.
    val layoutDir = LocalLayoutDirection.current
    // The result is a new fixed PaddingValues. For example, a top of 8.dp with extraTop 16.dp
    // gives a top of 24.dp, and the other three sides keep their resolved values.
    return PaddingValues(
        start = calculateStartPadding(layoutDir) + 0.dp,
        top = calculateTopPadding() + extraTop,
        end = calculateEndPadding(layoutDir) + 0.dp,
        bottom = calculateBottomPadding() + 0.dp,
    )
}
