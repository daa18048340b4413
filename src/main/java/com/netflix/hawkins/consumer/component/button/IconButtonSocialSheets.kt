package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** [HawkinsIconButton] under the parameter names the social sheets use. */
@Composable
fun HawkinsIconButton(
    icon: HawkinsIcon,
    onClick: () -> Unit,
    contentDescription: String,
    buttonType: HawkinsButtonType,
    buttonSize: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) = HawkinsIconButton(buttonType, onClick, icon, contentDescription, modifier, buttonSize, enabled)
