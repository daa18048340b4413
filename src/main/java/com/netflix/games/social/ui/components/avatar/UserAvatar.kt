package com.netflix.games.social.ui.components.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.models.SocialUser
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize

/** A user's avatar with its presence badge; the same as [PlayerAvatarBadge]. */
@Composable
fun UserAvatar(
    user: SocialUser,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) = PlayerAvatarBadge(user, modifier, size)
