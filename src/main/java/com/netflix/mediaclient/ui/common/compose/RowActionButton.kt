package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

/** [ActionButton] under the parameter names the social player rows use. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType = HawkinsButtonType.Primary,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    isActionSuccessful: Boolean,
    showProgressIndicator: Boolean,
    properties: ActionButtonProperties = ActionButtonProperties(),
) = ActionButton(
    text, onClick, modifier, type, size,
    showSuccess = isActionSuccessful, showLoading = showProgressIndicator, properties = properties,
)

/** The properties of a row button; with [showSuccessIcon] the success state shows in place of the label. */
fun ActionButtonProperties(showSuccessIcon: Boolean): ActionButtonProperties =
    ActionButtonProperties(hideTextWhenShowingSuccess = showSuccessIcon)
