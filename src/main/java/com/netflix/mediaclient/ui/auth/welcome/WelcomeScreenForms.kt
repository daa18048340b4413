package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.UiEvent

// The shared action button, error state and error dialog under the forms the welcome screen calls.

/** Button properties: [fullSpan] stretches the label across the button. */
internal fun ActionButtonProperties(fullSpan: Boolean): ActionButtonProperties =
    ActionButtonProperties(labelShouldFillMaxWidth = fullSpan)

@Composable
internal fun ActionButton(
    text: String,
    onClick: () -> Unit,
    tag: String,
    loading: Boolean,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType = HawkinsButtonType.Primary,
    properties: ActionButtonProperties = ActionButtonProperties(),
) = com.netflix.mediaclient.ui.common.compose.ActionButton(
    text = text, onClick = onClick, modifier = modifier, type = type, showLoading = loading,
    properties = properties, testTag = tag,
)

internal val ShowError.show: Boolean get() = isVisible
internal val ShowError.errorModel: Int? get() = errorCode

/** The event to handle once the error dialog closes. */
internal fun ShowError.dup(): UiEvent? = uiEventOnClose

@Composable
internal fun ErrorDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier, errorModel: Int?) =
    com.netflix.games.social.ui.components.common.ErrorDialog(onDismiss = onDismiss, modifier = modifier, errorCode = errorModel)
