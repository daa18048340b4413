package com.netflix.games.social.ui.components.section.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.friends.list.metricLayout
import com.netflix.games.social.ui.components.invites.incoming.IncomingInviteRow
import com.netflix.games.social.ui.models.PlayerInfo
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap

/** An incoming request's row with its accept and decline buttons ([IncomingInviteRow]). */
@Composable
fun MetricActionRow(
    player: PlayerInfo,
    actions: ImmutableMap<SocialAction, UiState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) = IncomingInviteRow(player, actions, uiEventHandler, clEventHandler, view, modifier)

/** A friend's row; a tap opens the friend's card. */
@Composable
fun MetricLayoutRow(player: PlayerInfo, uiEventHandler: UiEventHandler, modifier: Modifier = Modifier) =
    metricLayout(PlayerItem.MyFriendItem(player), uiEventHandler, modifier)
