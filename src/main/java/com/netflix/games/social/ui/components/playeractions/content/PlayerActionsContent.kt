package com.netflix.games.social.ui.components.playeractions.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.AsyncResult
import com.netflix.games.social.ui.components.relationship.bottomsheet.RelationshipBottomSheet
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.toUiState
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap

/** The player's relationship actions; [onAction] gets whether the flow ends and the event to hand on. */
@Composable
fun PlayerActionsContent(
    player: AsyncResult<SocialPlayer>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    actions: ImmutableMap<SocialAction, AsyncResult<Unit>>?,
    modifier: Modifier = Modifier,
    onAction: (Boolean, UiEvent?) -> Unit,
) = RelationshipBottomSheet(player.toUiState(), handler, clEventHandler, view, actions.states(), modifier, onAction)

