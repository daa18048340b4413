package com.netflix.games.social.ui.components.section.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.player.blocked.BlockedPlayerRow
import com.netflix.games.social.ui.models.PlayerInfo
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap

/** A blocked player's row with its unblock button ([BlockedPlayerRow]). */
@Composable
fun MetricTextRow(
    player: PlayerInfo,
    actions: ImmutableMap<SocialAction, UiState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) = BlockedPlayerRow(player, actions, uiEventHandler, clEventHandler, view, modifier)
