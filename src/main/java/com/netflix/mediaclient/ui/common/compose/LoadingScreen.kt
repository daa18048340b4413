/*
 * Shows a 56dp standard progress spinner with a 2dp stroke, centered in a box that fills all the
 * space the caller's modifier allows.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.progress.ProgressSpinner
import com.netflix.hawkins.consumer.component.progress.ProgressSpinnerVariant

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The alignment comes from the Box scope, so the spinner stays centered whatever size the
        // box ends up with.
        ProgressSpinner(
            modifier = Modifier.size(56.dp).align(Alignment.Center),
            variant = ProgressSpinnerVariant.Standard,
            strokeWidth = 2.dp,
        )
    }
}
