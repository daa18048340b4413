/*
 * Draws a rounded pill holding an optional icon, then a column with the title, an optional badge
 * text beside the title and an optional second line. The whole pill is one click target, and each
 * null slot is left out rather than drawn empty.
 */
package com.netflix.depp.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.SurfaceContainerHigh
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.image.NetworkImage

/**
 * A clickable pill: the [badge] image (the game's icon), the [title] with its [titleBadge] text
 * beside it, and the [badgeTwo] text under them. Null slots are left out.
 */
@Composable
internal fun TitleLockupPill(
    title: String,
    badge: String?,
    badgeTwo: String?,
    titleBadge: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With percent 50 each corner's radius is half the pill's shorter side, so a row 44dp tall
    // gets 22dp corners and its ends become semicircles.
    val shape = RoundedCornerShape(percent = 50)
    // Modifiers apply outside in, so clipping before clickable keeps the ripple inside the pill,
    // and padding after clickable puts the padded edge inside the click area too.
    Row(
        modifier = modifier
            .clip(shape)
            .background(resolveColor(SurfaceContainerHigh), shape)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // spacedBy only puts gaps between children that are present, so a missing icon leaves no
        // 8dp gap at the start.
        if (badge != null) {
            // The icon is a fixed 32dp square with its own 8dp corners, whatever size the image
            // has.
            NetworkImage(badge, title, Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)))
        }
        // The outer row centers this column vertically against the icon, so a one-line or two-line
        // column both line up with it.
        Column {
            // When titleBadge is null the row holds only the title and no 6dp gap is added.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                HawkinsText(title)
                if (titleBadge != null) HawkinsText(titleBadge)
            }
            // The second line sits under the title row, not beside it.
            if (badgeTwo != null) HawkinsText(badgeTwo)
        }
    }
}
