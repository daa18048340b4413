package com.netflix.hawkins.consumer.component.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A Hawkins icon in a resolved [color], with the parameter names of an image-vector icon. */
@Composable
fun Icon(
    imageVector: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
) = HawkinsIconImage(imageVector, contentDescription, modifier, size, color)
