package com.netflix.games.social.ui.components.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.friends.SocialUserRow
import com.netflix.games.social.ui.models.SocialPlayer

/** A player's avatar, name and presence in a row, as [SocialUserRow] draws them. */
@Composable
fun PlayerInfo(player: SocialPlayer, modifier: Modifier = Modifier) = SocialUserRow(player, modifier)
