/*
 * Shows one friend entry through frame, with a small vertical gap, rounded corners, a
 * surface-colored background and a tap handler. A tap sends FriendClicked with the item's id to
 * the supplied handler, so the reaction to the tap is decided outside this composable.
 */
package com.netflix.games.social.ui.components.friends.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.components.friends.frame
import com.netflix.games.social.ui.events.friends.FriendsUiEvent
import com.netflix.games.social.ui.models.FriendItem
import com.netflix.hawkins.consumer.tokens.color.SurfaceColorToken
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

@Composable
public fun metricLayout(
    metricSet: FriendItem,
    handler: UiEventHandler,
    modifier: Modifier = Modifier
) {
    // The padding comes before the clip, so the 4dp vertical gap stays outside the rounded region
    // and is not painted by the background.
    val metricsModifier = modifier
        .padding(horizontal = 0.dp, vertical = 4.dp)
        .clip(RoundedCornerShape(8.dp))
    // The background and click area are added after the clip, so both are limited to the rounded
    // 8dp shape.
    frame(
        metricSet,
        modifier = metricsModifier
            .background(
                color = resolveColor(SurfaceColorToken)
            )
            .clickable(
                onClick = { handler.onUiEvent(FriendsUiEvent.FriendClicked(metricSet.id)) }
            )
    )
}
