package com.netflix.hawkins.consumer.component.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An indeterminate loading spinner in the brand colour. */
@Composable
fun HawkinsLoadingIndicator(modifier: Modifier = Modifier) = ProgressIndicator(modifier = modifier)
