package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

/**
 * [ActionButton] under the parameter names the social sheet buttons use: [isSelected] shows the
 * success state, [onStateChanged] runs once its animation ends.
 */
@Composable
fun ActionButton(
    buttonText: String,
    modifier: Modifier = Modifier,
    clickAction: () -> Unit,
    buttonType: HawkinsButtonType = HawkinsButtonType.Primary,
    properties: ActionButtonProperties = ActionButtonProperties(),
    testTag: String? = null,
    onStateChanged: (() -> Unit)? = null,
    isButtonEnabled: Boolean = true,
    isLoading: Boolean = false,
    isSelected: Boolean = false,
) = ActionButton(
    text = buttonText, onClick = clickAction, modifier = modifier, type = buttonType, enabled = isButtonEnabled,
    showSuccess = isSelected, showLoading = isLoading, properties = properties, testTag = testTag,
    onAnimationEnd = onStateChanged,
)

/**
 * A sheet button's properties: a [primary] one shows its loading and success states in place of
 * its label; [shouldOverridePadding] stretches the label across the button.
 */
fun ActionButtonProperties(primary: Boolean, shouldOverridePadding: Boolean): ActionButtonProperties =
    ActionButtonProperties(
        hideTextWhenShowingLoading = primary,
        hideTextWhenShowingSuccess = primary,
        labelShouldFillMaxWidth = shouldOverridePadding,
    )
