/*
 * Shows the report-player bottom sheet for one player and reports what happens in it as UI events.
 * BlockPlayerSheet reads the player from the view pair and picks that player's action-status map.
 * It then shares one remembered State holding that map with both the sheet state and
 * BlockPlayerSheetContent. A block action chosen in the content goes through hideSheetThen with
 * the sheet state and scope, and then CloseBlockSheet is sent with the action's closed flag and
 * event.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.games.social.ui.components.playeractions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.AsyncResult
import com.netflix.games.social.ui.components.playeractions.content.BlockPlayerContent
import com.netflix.games.social.ui.events.player.PlayerClEvent
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

@Composable
fun BlockPlayerSheet(
    view: Pair<AppView, AsyncResult<SocialPlayer>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    map: ImmutableMap<String, ImmutableMap<SocialAction, AsyncResult<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    sheetOptions: SocialConfig.SheetOptions? = null,
) {
    val appView = view.first
        val result = view.second
        // An Idle result draws nothing and remembers no sheet state. Any other result, including
        // ones that are not Success, still shows the sheet.
        if (result is AsyncResult.Idle) {
            return
        }
        // Only a Success gives a player. For any other non-Idle result, player and playerId are
        // null, the status map below is null, and dismissal skips the analytics event.
        val player =
            if (result is AsyncResult.Success) {
                result.data()
            } else {
                null
            }
        val playerId = player?.id()
        // Looks up this player's per-action statuses by id. For id "p1" and a map holding "p1",
        // this is that inner map; an id that is absent gives null.
        val it =
            if (playerId != null) {
                map[playerId]
            } else {
                null
            }
        // rememberUpdatedState keeps one State object across recompositions and writes the latest
        // map into it. That lets the sheet state and the content lambda read current statuses
        // without being recreated.
        val composeState = rememberUpdatedState(it)
        val sheetState = rememberActionsSheetState(composeState)
        ActionsBottomSheet(
            composeState.value,
            { onBlockSheetDismissed(player, handler, clEventHandler, appView) },
            modifier,
            sheetState,
        ) { columnScope: ColumnScope ->
            BlockPlayerSheetContent(
                view,
                handler,
                clEventHandler,
                composeState,
                sheetOptions,
                sheetState,
                scope,
                columnScope,
            )
        }
}

@Composable
private fun BlockPlayerSheetContent(
    view: Pair<AppView, AsyncResult<SocialPlayer>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    snapshotState: androidx.compose.runtime.State<ImmutableMap<SocialAction, AsyncResult<Unit>>?>,
    sheetOptions: SocialConfig.SheetOptions?,
    sheetState: SheetState,
    scope: CoroutineScope,
    columnScope: ColumnScope,
) {
    BlockPlayerContent(
        view,
        handler,
        clEventHandler,
        snapshotState.value,
        { closed, event ->
            onBlockAction(
                sheetState,
                scope,
                handler,
                closed,
                event,
            )
        },
        sheetOptions = sheetOptions
    )
}

private fun onBlockAction(
    sheetState: SheetState,
    scope: CoroutineScope,
    handler: UiEventHandler,
    closed: Boolean,
    event: PlayerUiEvent
) {
    hideSheetThen(
        sheetState,
        scope
    ) { sendCloseBlockSheet(handler, closed, event) }
}

private fun sendCloseBlockSheet(
    handler: UiEventHandler,
    closed: Boolean,
    event: PlayerUiEvent
) {
    handler.onUiEvent(
        PlayerUiEvent.CloseBlockSheet(
            closed,
            event
        )
    )
}

private fun onBlockSheetDismissed(
    player: SocialPlayer?,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView
) {
    // SheetDismissed needs a player, so it is logged only when one loaded, with blockPlayer as the
    // sheet's view. The close event is sent either way, with closed set to true.
    if (player != null) {
        clEventHandler.onClEvent(
            PlayerClEvent.SheetDismissed(player, appView, AppView.blockPlayer),
        )
    }
    handler.onUiEvent(
        PlayerUiEvent.CloseBlockSheet(true),
    )
}
