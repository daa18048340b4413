package com.netflix.hawkins.consumer.component.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.loader.LoaderType

/** The spinner's colour, under the name the social sheets use. */
typealias ProgressIndicatorStyle = LoaderType

/** An indeterminate spinner of [loadingState]'s colour with a [spacing]-wide stroke. */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, loadingState: ProgressIndicatorStyle, spacing: Dp) =
    ProgressSpinner(modifier, loadingState, spacing)
