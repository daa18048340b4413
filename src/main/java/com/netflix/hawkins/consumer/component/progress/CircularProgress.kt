/*
 * Sizes an indeterminate spinner from a CircularProgressSize by appending its diameter to the
 * caller's modifier, and passes the stroke width (2 dp unless given) to ProgressSpinner in its
 * default variant.
 */
package com.netflix.hawkins.consumer.component.progress

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A circular spinner's size. */
enum class CircularProgressSize(val diameter: Dp) {
    Standard(56.dp),
}

/** An indeterminate circular spinner of [size]. */
@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    size: CircularProgressSize = CircularProgressSize.Standard,
    strokeWidth: Dp = 2.dp,
) = ProgressSpinner(modifier.size(size.diameter), strokeWidth = strokeWidth)
