package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties

// The shared buttons under the forms the transfer confirmation dialog calls.

/** [useMax] stretches the label across the button; [showLoading] hides it while loading. */
internal fun ActionButtonProperties(useMax: Boolean, showLoading: Boolean): ActionButtonProperties =
    ActionButtonProperties(labelShouldFillMaxWidth = useMax, hideTextWhenShowingLoading = showLoading)

/**
 * The continue button: usable while [showActions], loading while [inProgress], showing success
 * once the claim its click confirmed is answered ([isConfirmed] cleared; a failed claim stays
 * confirmed); [onFinishedSuccess] runs when that success animation ends.
 */
@Composable
internal fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    style: HawkinsButtonType,
    showActions: Boolean,
    inProgress: Boolean,
    isConfirmed: Boolean,
    properties: ActionButtonProperties,
    tag: String,
    onFinishedSuccess: () -> Unit,
) {
    val clicked = remember { mutableStateOf(false) }
    com.netflix.mediaclient.ui.common.compose.ActionButton(
        text = text, onClick = { clicked.value = true; onClick() }, modifier = modifier, type = style, enabled = showActions,
        showSuccess = clicked.value && !isConfirmed, showLoading = inProgress, properties = properties, testTag = tag,
        onAnimationEnd = onFinishedSuccess,
    )
}

/** The back button, usable while [showSpinner] (the dialog's actions are shown). */
@Composable
internal fun HawkinsButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    style: HawkinsButtonType,
    showSpinner: Boolean,
) = com.netflix.hawkins.consumer.component.button.HawkinsButton(
    type = style, text = text, onClick = onClick, modifier = modifier, enabled = showSpinner,
)
