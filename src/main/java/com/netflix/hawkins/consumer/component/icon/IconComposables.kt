package com.netflix.hawkins.consumer.component.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** Icon call forms under the name the menu's profile row uses. */
object IconComposables {
    /** The Hawkins icon [icon] at [size], tinted [tint]. */
    @Composable
    fun Icon(icon: HawkinsIcon, contentDescription: String?, modifier: Modifier, size: HawkinsIconSize, tint: Color) =
        HawkinsIconImage(icon, contentDescription, modifier, size, tint)
}
