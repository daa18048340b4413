package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** An icon-only button in the call form with the type, icon and its description first and the click last. */
@Composable
fun HawkinsIconButton(
    buttonType: HawkinsButtonType,
    icon: HawkinsIcon,
    iconContentDescription: String,
    modifier: Modifier = Modifier,
    buttonSize: HawkinsButtonSize = HawkinsButtonSize.Standard,
    onClick: () -> Unit,
) = HawkinsIconButton(buttonType, onClick, icon, iconContentDescription, modifier, buttonSize)
