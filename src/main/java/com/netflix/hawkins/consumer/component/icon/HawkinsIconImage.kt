/*
 * Draws one HawkinsIcon as a Material 3 Icon. The requested HawkinsIconSize picks which of the
 * icon's four drawable resources is loaded. That drawable is tinted with the given color or, when
 * none is given, with the ambient content color.
 */
package com.netflix.hawkins.consumer.component.icon

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.netflix.hawkins.modifier.hawkinsModifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.IconSize

@Composable
fun HawkinsIconImage(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    tint: Color? = null,
) {
    // Maps the component size to the icon's drawable size.
    val iconSize = when (size) {
        HawkinsIconSize.Jumbo -> IconSize.Jumbo
        HawkinsIconSize.Small -> IconSize.Small
        HawkinsIconSize.Standard -> IconSize.Standard
        HawkinsIconSize.Large -> IconSize.Large
    }
    // Each size maps one-to-one. For example, HawkinsIconSize.Large becomes IconSize.Large, which
    // selects the resource id in icon.large.
    val drawable = when (iconSize) {
        IconSize.Small -> icon.small
        IconSize.Standard -> icon.standard
        IconSize.Large -> icon.large
        IconSize.Jumbo -> icon.jumbo
    }
    // A null tint falls back to LocalContentColor, so the icon follows the surrounding content
    // color; hawkinsModifier is chained after the caller's modifier.
    Icon(
        painter = painterResource(id = drawable),
        contentDescription = contentDescription,
        modifier = modifier.hawkinsModifier(),
        tint = tint ?: LocalContentColor.current,
    )
}
