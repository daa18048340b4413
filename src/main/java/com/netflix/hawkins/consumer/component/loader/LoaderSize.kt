package com.netflix.hawkins.consumer.component.loader

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of a loader: its diameter and stroke. */
enum class LoaderSize(val diameter: Dp, val strokeWidth: Dp) {
    Standard(24.dp, 3.dp),
}

/** A standard-type loader of the given [size]. */
@Composable
fun HawkinsLoader(modifier: Modifier = Modifier, size: LoaderSize) =
    HawkinsLoader(modifier = modifier.size(size.diameter), type = LoaderType.Standard, strokeWidth = size.strokeWidth)
