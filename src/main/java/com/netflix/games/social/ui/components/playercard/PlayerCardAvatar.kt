package com.netflix.games.social.ui.components.playercard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.avatar.PlayerAvatarBadge
import com.netflix.games.social.ui.models.PlayerCardUiModel
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize

/** The card's avatar: the player's picture with the presence badge, as the player rows draw it. */
@Composable
internal fun PlayerAvatar(
    player: PlayerCardUiModel,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) = PlayerAvatarBadge(player, modifier, size)
