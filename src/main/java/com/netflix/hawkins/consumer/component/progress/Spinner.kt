package com.netflix.hawkins.consumer.component.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An indeterminate spinner in the brand colour, under the name the discovery page uses. */
@Composable
fun Spinner(modifier: Modifier = Modifier) = ProgressIndicator(modifier = modifier)
