package com.netflix.games.social.ui.components.playeractions.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.AsyncResult
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.sheet.report.ReportSheetContent
import com.netflix.games.social.ui.components.sheets.block.BlockConfirmationSheet
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.toUiState
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

// The bodies of the player sheets: the relationship sheet, the block confirmation and the report
// sheet, fed the sheet's player and action states.

/** The action states as the sheets read them. */
internal fun ImmutableMap<SocialAction, AsyncResult<Unit>>?.states(): ImmutableMap<SocialAction, UiState<Unit>>? =
    this?.mapValues { it.value.toUiState() }?.toImmutableMap()

/** The block confirmation for the player of [view]; its results come back as player sheet events. */
@Composable
fun BlockPlayerContent(
    view: Pair<AppView, AsyncResult<SocialPlayer>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actions: ImmutableMap<SocialAction, AsyncResult<Unit>>?,
    onAction: (Boolean, PlayerUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    sheetOptions: SocialConfig.SheetOptions? = null,
) = BlockConfirmationSheet(
    view.first to view.second.toUiState(),
    handler,
    clEventHandler,
    actions.states(),
    onSheetResult = { closed, event -> onAction(closed, event ?: PlayerUiEvent.Closed) },
    modifier = modifier,
    sheetCallbacks = sheetOptions,
)

/** The report sheet for the player of [view]; [sheetOptions] say which of its ends close it. */
@Composable
fun ReportPlayerContent(
    view: Pair<AppView, AsyncResult<SocialPlayer>>,
    actions: ImmutableMap<SocialAction, AsyncResult<Unit>>?,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    onAction: (Boolean, PlayerUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    sheetOptions: SocialConfig.SheetOptions? = null,
) = ReportSheetContent(
    view.first to view.second.toUiState(),
    actions.states(),
    handler,
    clEventHandler,
    setResult = { closed, event -> onAction(closed, event ?: PlayerUiEvent.Closed) },
    modifier = modifier,
    closeBehavior = sheetOptions,
)
