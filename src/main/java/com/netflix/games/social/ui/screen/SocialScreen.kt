/*
 * Draws the in-game social sheet for one player from the flows of `InGameSocialViewModel`.
 * `SocialScreen` collects the profile, the block and report dialogs, the per-player action states
 * and the error, and shows one thing in a fixed priority: the report confirmation, then the block
 * confirmation, then the player card, then a spinner. Card buttons send `SocialEvent`s through the
 * view model's handler. Each confirmation gets `endFlow` and the override params, so a finished
 * step either ends the whole flow or sends a retry event with false. An effect ends the flow once
 * nothing is shown and no error dialog is open.
 */
package com.netflix.games.social.ui.screen

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.InGameSocialActivity.EndOfFlowOverrideParams
import com.netflix.games.social.config.SheetCloseBehavior
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.header.SocialHeader
import com.netflix.games.social.callbacks.ActionSheetCallbacks
import com.netflix.games.social.ui.components.playercard.PlayerCard
import com.netflix.games.social.ui.components.sheet.report.ReportSheetContent
import com.netflix.games.social.ui.components.sheets.block.BlockConfirmationSheet
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.progress.CircularProgress
import com.netflix.imageloader.ImageLoader
import com.netflix.images.ProvideLocalImageRepository
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * The in-game social screen: a sheet at the bottom showing the player's card (friend actions,
 * block, report) or, above it, the block or report confirmation. [endOfFlowOverrideParams] (the
 * confirmation workflows) says which steps of a confirmation end the whole flow: closing it, its
 * action succeeding, or its cancel button; without them a confirmation returns to the card.
 */
@Composable
fun SocialScreen(
    viewModel: InGameSocialViewModel,
    modifier: Modifier = Modifier,
    endOfFlowOverrideParams: EndOfFlowOverrideParams? = null,
) {
    // The in-game handler turns `NavigationBack` and `BackToGame` into `endFlow` and passes every
    // other event to the base social handler, so back on the title bar leaves the flow.
    val handler = viewModel.uiEventHandler()
    val profile by viewModel.selectedPlayerFlow().collectAsStateWithLifecycle()
    // The block and report flows are pairs of the view the dialog was opened for and its state;
    // below, only the state half decides what is drawn.
    val block by viewModel.primaryDialogFlow().collectAsStateWithLifecycle()
    val report by viewModel.secondaryDialogFlow().collectAsStateWithLifecycle()
    val actions by viewModel.actionStatesFlow().collectAsStateWithLifecycle()
    val error by viewModel.errorFlow().collectAsStateWithLifecycle()
    val params = endOfFlowOverrideParams

    // Nothing left to show (a sheet or card closed, or a failed load's dialog closed): the flow is over.
    val nothingShown = profile == UiState.Idle && block.second == UiState.Idle && report.second == UiState.Idle
    // The effect is keyed on both values, so it runs again on each change of either. For example,
    // after a failed load, `nothingShown` is true while the dialog is up, so the flow waits;
    // closing the dialog flips `isVisible` to false and the rerun calls `endFlow`.
    LaunchedEffect(nothingShown, error.isVisible) {
        if (nothingShown && !error.isVisible) viewModel.endFlow()
    }

    // The card loads the player's picture through the hosting activity's image loader.
    val activity = requireNotNull(LocalActivity.current) { "the social screen is hosted by an activity" }
    // Keyed on the activity, the loader is created once per hosting activity instead of on every
    // recomposition.
    val loader = remember(activity) { ImageLoader.create(activity) }
    // `BottomCenter` alignment pins the surface to the bottom of the full-size box, which gives
    // the sheet layout.
    Box(modifier.fillMaxSize().withTestTag("test_tag_in_game_social_screen"), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)) {
            Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                // Each safe cast yields null unless the state is `Success`, so `Loading`, `Idle`
                // or a failed state count as "not shown" in the choice below.
                val blocked = (block.second as? UiState.Success)?.data
                val reported = (report.second as? UiState.Success)?.data
                val shown = (profile as? UiState.Success)?.data
                // The order of branches is the priority. If both the report and block states are
                // `Success`, the report sheet wins. Action states are looked up by the shown
                // player's id, and a player with no actions yet gets null.
                when {
                    reported != null -> ReportConfirmation(report, actions[reported.id], handler, viewModel.clEventHandler, params, viewModel::endFlow)
                    blocked != null -> BlockConfirmation(block, actions[blocked.id], handler, viewModel.clEventHandler, params, viewModel::endFlow)
                    shown != null -> ProvideLocalImageRepository(loader) {
                        PlayerCardSheet(shown, actions[shown.id], handler, viewModel.appView())
                    }
                    // The spinner only shows while something is still in progress. For example, a
                    // profile in `Loading` with both dialogs `Idle` makes `nothingShown` false and
                    // `shown` null. When everything is `Idle` nothing is drawn, and the effect
                    // above ends the flow.
                    !nothingShown -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgress() }
                }
            }
        }
    }
    // The dialog is composed outside the box, so it sits above the sheet. Dismissing it sends
    // `CloseErrorDialog` carrying the event the error asked to run on close.
    if (error.isVisible) {
        ErrorDialog(
            onDismiss = { handler.onUiEvent(BaseUiEvent.CloseErrorDialog(error.uiEventOnClose)) },
            errorCode = error.errorCode,
        )
    }
}

/** The player card with the friend actions its relationship offers, then block and report. */
@Composable
private fun PlayerCardSheet(
    player: PlayerProfile,
    actions: Map<SocialAction, UiState<Unit>>?,
    handler: UiEventHandler,
    view: AppView,
) {
    // A player without a handle gets an empty header title rather than none.
    SocialHeader(player.handle.orEmpty(), handler)
    PlayerCard(player, Modifier.fillMaxWidth().padding(horizontal = 12.dp))
    // `busy` is true if any action of this player is `Loading`, and every enabled button below
    // takes `!busy`, so a second action can't start while one runs. Null actions give false.
    val busy = actions?.values?.any { it == UiState.Loading } == true
    // A successful `INVITE` switches the button to the disabled "sent" label even while the
    // relationship still reads `NONE` or `SUGGESTED`.
    val sent = actions?.get(SocialAction.INVITE) is UiState.Success
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each relationship value has its own branch, so the first row always holds one or two
        // buttons.
        when (player.socialRelationship) {
            SocialRelationship.NONE, SocialRelationship.SUGGESTED ->
                if (sent) {
                    // A disabled button with an empty click handler serves as a label only.
                    CardButton(R.string.social_player_card_player_sent_request, "invite_sent", HawkinsButtonType.Secondary, false) {}
                } else {
                    CardButton(R.string.social_player_card_send_friend_request_cta_button, "invite", HawkinsButtonType.Primary, !busy) {
                        handler.onUiEvent(SocialEvent.SendInvite(player.id))
                    }
                }
            SocialRelationship.OUTGOING_INVITE ->
                CardButton(R.string.social_player_card_player_sent_request, "invite_sent", HawkinsButtonType.Secondary, false) {}
            // Incoming and mutual invites both offer accept and decline side by side.
            SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> {
                CardButton(R.string.social_accept_request_cta, "accept", HawkinsButtonType.Primary, !busy) {
                    handler.onUiEvent(SocialEvent.AcceptInvite(player.id))
                }
                CardButton(R.string.social_dismiss_request_cta, "decline", HawkinsButtonType.Secondary, !busy) {
                    handler.onUiEvent(SocialEvent.DeclineInvite(player.id))
                }
            }
            SocialRelationship.CONNECTED ->
                CardButton(R.string.social_player_card_remove_friend_action, "remove_friend", HawkinsButtonType.Secondary, !busy) {
                    handler.onUiEvent(SocialEvent.RemoveFriend(player.id))
                }
            SocialRelationship.BLOCKED ->
                CardButton(R.string.social_player_card_unblock_action, "unblock", HawkinsButtonType.Secondary, !busy) {
                    handler.onUiEvent(SocialEvent.UnblockPlayer(player.id))
                }
        }
    }
    // A blocked player gets no block or report row; unblock is offered in the first row instead.
    if (player.socialRelationship != SocialRelationship.BLOCKED) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CardButton(R.string.social_player_card_block_action, "block", HawkinsButtonType.Tertiary, !busy) {
                // The event carries the whole profile and the card's view, not just the id.
                handler.onUiEvent(SocialEvent.ShowBlockConfirmation(player, view))
            }
            CardButton(R.string.social_player_card_report_action, "report", HawkinsButtonType.Tertiary, !busy) {
                handler.onUiEvent(SocialEvent.ShowReportConfirmation(player, view))
            }
        }
    }
}

/**
 * The block confirmation for the player of [request]; [params] say which of its ends
 * (action done, cancel, close) end the whole flow, otherwise it returns to the card.
 */
@Composable
private fun BlockConfirmation(
    request: Pair<AppView, UiState<PlayerProfile>>,
    actions: ImmutableMap<SocialAction, UiState<Unit>>?,
    handler: UiEventHandler,
    clHandler: ClEventHandler,
    params: EndOfFlowOverrideParams?,
    endFlow: () -> Unit,
) {
    // The second argument of the sheet result is ignored. When the result says the flow ends,
    // `endFlow` runs; otherwise `RetryBlock(false)` goes to the handler.
    BlockConfirmationSheet(
        request,
        handler,
        clHandler,
        actions ?: persistentMapOf(),
        onSheetResult = { endsFlow, _ -> if (endsFlow) endFlow() else handler.onUiEvent(SocialEvent.RetryBlock(false)) },
        sheetCallbacks = object : ActionSheetCallbacks {
            // Each callback is true only when params exist and their flag is set. With null params
            // every callback returns false.
            override fun onPrimaryButton() = params?.primaryActionSuccess == true

            override fun onSecondaryButton() = params?.secondaryActionClick == true

            override fun onDismiss() = params?.closeClick == true
        },
    )
}

/**
 * The report sheet for the player of [request]; [params] say which of its ends
 * (report done, cancel, close) end the whole flow, otherwise it returns to the card.
 */
@Composable
private fun ReportConfirmation(
    request: Pair<AppView, UiState<PlayerProfile>>,
    actions: ImmutableMap<SocialAction, UiState<Unit>>?,
    handler: UiEventHandler,
    clHandler: ClEventHandler,
    params: EndOfFlowOverrideParams?,
    endFlow: () -> Unit,
) {
    // The flow ends only when params exist and the given flag is true. Every other close sends
    // `RetryReport(false)`, so with no params each end takes that path.
    val close = { closed: Boolean -> if (params != null && closed) endFlow() else handler.onUiEvent(SocialEvent.RetryReport(false)) }
    // System back is intercepted while this sheet is composed, and `closeClick` decides between
    // ending the flow and `RetryReport(false)`.
    BackHandler { close(params?.closeClick == true) }
    // `closeBehavior` is null when there are no params. The second argument of `setResult` is
    // ignored.
    ReportSheetContent(
        request,
        actions,
        handler,
        clHandler,
        setResult = { closed, _ -> close(closed) },
        closeBehavior = params?.let { SheetCloseBehavior(it.primaryActionSuccess, it.secondaryActionClick, it.closeClick) },
    )
}

/**
 * A small Hawkins button whose test tag is built from `tag`. For example, `invite` gives
 * `test_tag_player_card_invite`.
 */
@Composable
private fun CardButton(text: Int, tag: String, type: HawkinsButtonType, enabled: Boolean, onClick: () -> Unit) {
    HawkinsButton(
        type = type,
        text = stringResource(text),
        onClick = onClick,
        modifier = Modifier.withTestTag("test_tag_player_card_$tag"),
        size = HawkinsButtonSize.Small,
        enabled = enabled,
    )
}
