package com.netflix.hawkins.consumer.component.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A spinner's size under the name the invite rows use. */
typealias HawkinsProgressSize = HawkinsProgressIndicatorSize

/** An indeterminate spinner; the same as [HawkinsProgressIndicator]. */
@Composable
fun HawkinsProgress(
    modifier: Modifier = Modifier,
    size: HawkinsProgressSize = HawkinsProgressSize.Standard,
    strokeWidth: Dp = size.strokeWidth,
) = HawkinsProgressIndicator(modifier, size, strokeWidth)
