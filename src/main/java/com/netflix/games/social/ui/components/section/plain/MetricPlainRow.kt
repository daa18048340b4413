package com.netflix.games.social.ui.components.section.plain

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.friends.suggested.SuggestedFriendRow
import com.netflix.games.social.ui.models.PlayerInfo
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap

/** A suggested player's row with its invite button ([SuggestedFriendRow]). */
@Composable
fun MetricPlainRow(
    player: PlayerInfo,
    actions: ImmutableMap<SocialAction, UiState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) = SuggestedFriendRow(player, actions, uiEventHandler, clEventHandler, view, modifier)
