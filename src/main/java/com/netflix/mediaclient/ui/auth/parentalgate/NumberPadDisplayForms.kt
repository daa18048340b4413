package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation

/** The display with [pinLength] digit boxes, announced by [contentDescription]. */
@Composable
fun NumberPadDisplay(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    pinLength: Int,
    value: String,
    validation: HawkinsInputPinCodeValidation,
    contentDescription: String,
) = NumberPadDisplay(
    onValueChange = onValueChange,
    modifier = modifier.semantics { this.contentDescription = contentDescription },
    maxLength = pinLength,
    value = value,
    validation = validation,
)
