/*
 * Shows the player-actions bottom sheet and turns its outcomes into CloseActionsSheet UI events.
 * PlayerActionsSheet draws nothing for an Idle result. Otherwise it takes the player from a
 * Success result and looks up that player's action-status map by id. One remembered State carrying
 * that map is shared by the sheet state and PlayerActionsSheetContent. A chosen action passes
 * through hideSheetThen with the sheet state and scope before CloseActionsSheet goes out with its
 * closed flag and optional event. Dismissal logs SheetDismissed when a player is known, and always
 * sends CloseActionsSheet(true).
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.games.social.ui.components.playeractions

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.analytics.actionsSheetAppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.AsyncResult
import com.netflix.games.social.ui.components.playeractions.content.PlayerActionsContent
import com.netflix.games.social.ui.events.player.PlayerClEvent
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

@Composable
fun PlayerActionsSheet(
    metric: AsyncResult<SocialPlayer>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    map: ImmutableMap<String, ImmutableMap<SocialAction, AsyncResult<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = androidx.compose.ui.Modifier.`Companion`,
) {
    if (metric is AsyncResult.Idle) {
        // No sheet is shown while the result is idle.
    } else {
        // Any result that is not Success leaves player null, so key and mapValue are null and the
        // sheet opens with no action statuses.
        val player = if (metric is AsyncResult.Success) {
            metric.data()
        } else {
            null
        }
        val key = player?.id()
        val mapValue =
            if (key != null) {
                map[key]
            } else {
                null
            }
        // The same State instance survives recomposition while its value tracks the newest
        // mapValue. The sheet state and content therefore always read current statuses.
        val mutableStateValue = rememberUpdatedState(mapValue)
        val state = rememberActionsSheetState(mutableStateValue)
        ActionsBottomSheet(
            mutableStateValue.value,
            { onSheetDismissed(player, handler, clEventHandler, view) },
            modifier,
            state,
        ) { columnScope: androidx.compose.foundation.layout.ColumnScope ->
            PlayerActionsSheetContent(mutableStateValue, metric, handler, clEventHandler, view, state, scope, columnScope)
        }
    }
}

private fun onSheetDismissed(
    player: SocialPlayer?,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
) {
    if (player != null) {
        // The sheet's view in this event comes from actionsSheetAppView applied to the player's
        // isValid() flag. The block and report sheets pass a fixed view instead.
        clEventHandler.onClEvent(
            PlayerClEvent.SheetDismissed(player, view, actionsSheetAppView(player.isValid())),
        )
    }
    handler.onUiEvent(
        PlayerUiEvent.CloseActionsSheet(true),
    )
}

@Composable
private fun PlayerActionsSheetContent(
    actionsState: State<ImmutableMap<SocialAction, AsyncResult<Unit>>?>,
    metric: AsyncResult<SocialPlayer>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    sheetState: SheetState,
    scope: CoroutineScope,
    modifier: androidx.compose.foundation.layout.ColumnScope,
) {
    PlayerActionsContent(
        metric,
        handler,
        clEventHandler,
        view,
        actionsState.value,
        androidx.compose.ui.Modifier.`Companion`,
        { closed, event ->
            onPlayerAction(
                sheetState,
                scope,
                handler,
                closed,
                event,
            )
        },
    )
}

private fun onPlayerAction(
    sheetState: SheetState,
    scope: CoroutineScope,
    handler: UiEventHandler,
    closed: Boolean,
    event: UiEvent?,
) {
    // The event may be null here and is forwarded unchanged inside CloseActionsSheet.
    hideSheetThen(sheetState, scope) {
        sendCloseActionsSheet(
            handler,
            closed,
            event,
        )
    }
}

private fun sendCloseActionsSheet(
    handler: UiEventHandler,
    closed: Boolean,
    event: UiEvent?,
) {
    handler.onUiEvent(
        PlayerUiEvent.CloseActionsSheet(
            closed,
            event
        ),
    )
}
