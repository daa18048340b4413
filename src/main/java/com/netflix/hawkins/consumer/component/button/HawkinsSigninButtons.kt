package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A button labelled [labelText]. */
@Composable
fun HawkinsButton(
    type: HawkinsButtonType,
    labelText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = HawkinsButton(type = type, text = labelText, onClick = onClick, modifier = modifier, enabled = enabled)
