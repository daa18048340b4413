package com.netflix.games.social.ui.components.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.playercard.PlayerCard
import com.netflix.games.social.ui.models.SocialPlayer

/** The head of a player sheet: the player's card. */
@Composable
fun PlayerHeader(player: SocialPlayer, modifier: Modifier = Modifier) = PlayerCard(player, modifier)
