/*
 * Shows a player's avatar and, when the player's relationship is CONNECTED and their presence is
 * Available, a presence indicator at the top-left corner. The same condition decides whether the
 * avatar is clipped with the matching cutout shape, so the round gap appears only when a badge
 * fills it. PlayerAvatarSize.Big selects the big padding, badge size and shape, and every other
 * size gets the mini ones.
 */
package com.netflix.games.social.ui.components.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.common.PresenceIndicator
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.PlayerAvatar
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.mediaclient.ui.common.compose.bigAvatar
import com.netflix.mediaclient.ui.common.compose.miniAvatar

/**
 * Padding moves the avatar, and with it the cutout, inward from the box's top-left corner. For big
 * avatars the circle's centre lands at 4 + 5.7 = 9.7dp, close to the 8.5dp centre of the 17dp
 * badge.
 */
private val bigPadding: Dp=4.dp

private val miniPadding: Dp=3.dp

/**
 * Each badge is smaller than its cutout circle (17dp against 23dp, and 11dp against 16dp), which
 * leaves a thin ring of background around the indicator.
 */
private val bigBadgeSize: Dp = 17.dp

private val miniBadgeSize: Dp = 11.dp

@Composable
internal fun PlayerAvatarBadge(
    item: SocialPlayer,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) {
    // Forced LTR keeps the badge and the avatar cutout on the same side.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Box draws later children on top, so the avatar covers the indicator everywhere except
        // where the clip shape has removed its corner.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            if (item.relationship() == SocialRelationship.CONNECTED && item.presence() == PresenceStatus.Available) {
                PresenceIndicator(item.presence(), modifier = Modifier.size(if (size == PlayerAvatarSize.Big) bigBadgeSize else miniBadgeSize))
            }

            val paddedModifier = Modifier.padding(
                if (size == PlayerAvatarSize.Big) bigPadding else miniPadding,
            )

            SocialAvatar(
                item,
                modifier = if (size == PlayerAvatarSize.Big) {
                    if (item.relationship() == SocialRelationship.CONNECTED
                        && item.presence() == PresenceStatus.Available
                    ) {
                        paddedModifier.bigAvatar().clip(BigBadgeShape)
                    } else {
                        paddedModifier.bigAvatar()
                    }
                } else {
                    if (item.relationship() == SocialRelationship.CONNECTED
                        && item.presence() == PresenceStatus.Available
                    ) {
                        paddedModifier.miniAvatar().clip(MiniBadgeShape)
                    } else {
                        paddedModifier.miniAvatar()
                    }
                },
                size = size,
            )
        }
    }
}

/**
 * Reads the URL and display name from the player and passes them, with the modifier and size
 * unchanged, to PlayerAvatar.
 */
@Composable
private fun SocialAvatar(
    item: SocialPlayer,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) {
    val avatarUrl = item.avatarUrl()
    PlayerAvatar(avatarUrl, item.displayName(), modifier = modifier, size = size)
}
