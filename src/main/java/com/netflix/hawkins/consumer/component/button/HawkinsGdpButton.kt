package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** A Hawkins icon button under the short name the game detail page uses; the same as [HawkinsIconButton]. */
@Composable
fun Button(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
) = HawkinsIconButton(type, onClick, icon, contentDescription, modifier)
