/*
 * Renders a bottom sheet for managing the relationship with another player, built from a LoadState
 * of SocialPlayer. RelationshipBottomSheet derives the header title, a primary and a secondary
 * call-to-action and the dismiss behaviour from the player's SocialRelationship, then hands them
 * to StateBottomSheet. RelationshipContent draws the body, made of a subtitle, the player header
 * and an overflow dropdown. Per-action progress arrives through the sendSetLogEvents map, which
 * drives button loading, anchoring and whether the sheet may be dismissed. Button taps send a
 * PlayerUiEvent and a PlayerClEvent, while action clicks and sheet dismissal both end in onDismiss
 * with refreshList set to true.
 */
package com.netflix.games.social.ui.components.relationship.bottomsheet

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.db.getDropdownActions
import com.netflix.games.social.db.getPrimarySocialAction
import com.netflix.games.social.db.getSecondarySocialAction
import com.netflix.games.social.logging.appViewForRelationship
import com.netflix.games.social.ui.UiState as LoadState
import com.netflix.games.social.ui.areActionsEnabled
import com.netflix.games.social.ui.components.player.PlayerHeader
import com.netflix.games.social.ui.events.player.PlayerClEvent
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.isSheetDismissible
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.button.PrimaryButtonSpec
import com.netflix.hawkins.consumer.component.button.SecondaryButtonSpec
import com.netflix.hawkins.consumer.component.sheet.header.HeaderModel as SheetHeader
import com.netflix.hawkins.consumer.component.sheet.header.SheetHeaderAlignment
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.BlockIcon
import com.netflix.hawkins.consumer.icons.RemoveFriendIcon
import com.netflix.hawkins.consumer.icons.ReportIcon
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * The header and actions exist only for Success. For any other non-idle state both are null, and
 * StateBottomSheet receives an empty loadingContent.
 */
@Composable
fun RelationshipBottomSheet(
    state: LoadState<SocialPlayer>,
    onUiEvent: UiEventHandler,
    onClEvent: ClEventHandler,
    appView: AppView,
    sendSetLogEvents: ImmutableMap<SocialAction, LoadState<Unit>>?,
    modifier: Modifier = Modifier,
    onDismiss: (refreshList: Boolean, integratingApp: UiEvent?) -> Unit
) {
    // Nothing is shown while the state is idle
    if (state == LoadState.Idle) return

    // Captured here because actionLabel resolves strings through a plain Context rather than
    // stringResource.
    val context = LocalContext.current

    // Keyed on state, so SheetShown is logged when a new Success value arrives, not on every
    // recomposition. A state equal to the previous one does not relaunch the effect.
    LaunchedEffect(state) {
        if (state is LoadState.Success) {
            onClEvent.onClEvent(
                PlayerClEvent.SheetShown(
                    state.data,
                    appView,
                    appViewForRelationship(state.data.relationship)
                )
            )
        }
    }

    val desc = modifier.withTestTag("test_tag_manage_relationship_bottom_sheet")

    val header = if (state is LoadState.Success) {
        // The when is an expression with no else branch, so adding a SocialRelationship value will
        // not compile until it is given a title here.
        val titleRes = when (state.data.relationship) {
            SocialRelationship.NONE,
            SocialRelationship.SUGGESTED -> R.string.social_player_card_send_request_header
            SocialRelationship.OUTGOING_INVITE,
            SocialRelationship.CONNECTED -> R.string.social_player_card_friend_title
            SocialRelationship.BLOCKED -> R.string.social_player_card_blocked_player_title
            SocialRelationship.INCOMING_INVITE,
            SocialRelationship.MUTUAL_INVITE -> R.string.social_player_card_send_request_header
        }
        SheetHeader(stringResource(titleRes), SheetHeaderAlignment.Center)
    } else {
        null
    }

    val actions = if (state is LoadState.Success) {
        val model = state.data
        val relationship = model.relationship

        // --- Primary CTA ---
        val primaryAction = getPrimarySocialAction(relationship)
        val primaryActionTitle = primaryAction?.let { it.actionLabel(context) }
        val primaryActionMetricsCollector = primaryAction?.let { it.metricsCollectorFor(model.playerId) }
        val primaryMetrics = primaryAction?.let {
            PlayerClEvent.ActionClick(model, it, appView, appViewForRelationship(model.relationship))
        }
        // A null map or a missing key counts as Idle, so the button is neither loading nor
        // anchored. primarySetState itself is null only when there is no primary action.
        val primarySetState = primaryAction?.let { sendSetLogEvents?.get(it) ?: LoadState.Idle }
        // Loading is matched by equality and Updating by type, so either one marks the button
        // busy. For example, a Success entry gives loading false and anchored true.
        val primaryActionLoading = primarySetState == LoadState.Loading || primarySetState is LoadState.Updating
        val primaryActionAnchored = primarySetState is LoadState.Success

        // This click does not run the action itself. It dismisses the sheet with refreshList true
        // and passes an ActionRequested event for this player and action to the caller.
        val onPrimaryActionClick: (() -> Unit)? = primaryAction?.let { action ->
            { invokeWithMetric(onDismiss, model, action) }
        }

        // --- Secondary CTA ---
        val secondaryAction = getSecondarySocialAction(relationship)
        val secondaryActionLabel = secondaryAction?.let { it.actionLabel(context) }
        val secondaryActionMetricsCollector = secondaryAction?.let { it.metricsCollectorFor(model.playerId) }
        val secondaryMetrics = secondaryAction?.let {
            PlayerClEvent.ActionClick(model, it, appView, appViewForRelationship(model.relationship))
        }
        val secondarySetState = secondaryAction?.let { sendSetLogEvents?.get(it) ?: LoadState.Idle }
        val secondaryActionLoading = secondarySetState == LoadState.Loading || secondarySetState is LoadState.Updating
        val secondaryActionAnchored = secondarySetState is LoadState.Success

        val onSecondaryActionClick: (() -> Unit)? = secondaryAction?.let { action ->
            { invokeWithMetric(onDismiss, model, action) }
        }

        // This depends on the whole sendSetLogEvents map rather than on one action's entry. It is
        // applied to the primary button's flag as well as the secondary one.
        val secondaryActionAvailable = isSheetDismissible(sendSetLogEvents)
            && areActionsEnabled(sendSetLogEvents)

        // Labels are blanked while the matching action is in progress
        val primaryButton = primaryActionTitle?.let { title ->
            PrimaryButtonSpec(if (primaryActionLoading) "" else title) {
                dispatchEvents(primaryActionLoading, primaryActionMetricsCollector, primaryMetrics, onUiEvent, onClEvent)
            }
        }
        val secondaryButton = secondaryActionLabel?.let { label ->
            SecondaryButtonSpec(if (!secondaryActionLoading) label else "") {
                dispatchEvents(secondaryActionLoading, secondaryActionMetricsCollector, secondaryMetrics, onUiEvent, onClEvent)
            }
        }

        // The flag after each button is true only when the action maps to a PlayerUiEvent and
        // secondaryActionAvailable holds. For example, INVITE_SENT yields a null event, so its
        // flag is false. Both click lambdas are wrapped through invokeAction, and the last
        // argument is the negation of primaryActionAnchored.
        RelationshipSheetActions(
            primaryButton,
            primaryActionMetricsCollector != null && secondaryActionAvailable,
            primaryActionLoading,
            primaryActionAnchored,
            onPrimaryActionClick?.let { click -> { invokeAction(click) } },
            secondaryButton,
            secondaryActionMetricsCollector != null && secondaryActionAvailable,
            secondaryActionLoading,
            secondaryActionAnchored,
            onSecondaryActionClick?.let { click -> { invokeAction(click) } },
            !primaryActionAnchored
        )
    } else {
        null
    }

    // This is recomputed from the current map on each recomposition, so dismissibility follows the
    // latest action states.
    val dismissible = isSheetDismissible(sendSetLogEvents)

    // Dismissal goes through sendSetEvent, which logs SheetDismissed when data had loaded and then
    // calls onDismiss. The content lambda receives the loaded player.
    StateBottomSheet(
        state,
        { player ->
            RelationshipContent(
                model = player,
                sendSetLogEvents = sendSetLogEvents,
                onUiEvent = onUiEvent,
                onClEvent = onClEvent,
                appView = appView,
                onDismiss = onDismiss
            )
        },
        desc,
        header,
        actions,
        { sendSetEvent(state, onClEvent, appView, onDismiss) },
        dismissible,
        loadingContent = {}
    )
}

/**
 * Draws the sheet body for a loaded player. An optional subtitle comes first, then a Box that
 * layers the dropdown over the top-end corner of the PlayerHeader.
 */
@Composable
private fun RelationshipContent(
    model: SocialPlayer,
    sendSetLogEvents: ImmutableMap<SocialAction, LoadState<Unit>>?,
    onUiEvent: UiEventHandler,
    onClEvent: ClEventHandler,
    appView: AppView,
    onDismiss: (refreshList: Boolean, integratingApp: UiEvent?) -> Unit
) {
    val relationship = model.relationship

    // Only NONE, SUGGESTED, INCOMING_INVITE and MUTUAL_INVITE get a subtitle. The other
    // relationships yield null, which skips both the text and its spacer.
    val subtitleRes = when (relationship) {
        SocialRelationship.NONE,
        SocialRelationship.SUGGESTED -> R.string.social_player_card_add_friend_subtitle
        SocialRelationship.INCOMING_INVITE,
        SocialRelationship.MUTUAL_INVITE -> R.string.social_player_card_incoming_invite_body
        SocialRelationship.OUTGOING_INVITE,
        SocialRelationship.CONNECTED,
        SocialRelationship.BLOCKED -> null
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 8dp spacer sits inside this let, so no gap is left above the header when there is no
        // subtitle.
        subtitleRes?.let { resId ->
            val text = stringResource(resId)
            HawkinsText(
                text,
                style = BodyMediumFont,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            Spacer(Modifier.height(8.dp))
        }

        // PlayerHeader and the dropdown share this Box, so the dropdown overlays the header at
        // TopEnd instead of taking a row of its own.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        ) {
            PlayerHeader(
                model,
                Modifier.align(Alignment.TopCenter)
                    .fillMaxWidth()
            )

            // Computed once and reused for the ActionClick and Navigation events of every menu
            // item.
            val cmds = appViewForRelationship(model.relationship)
            val dropdownActions = getDropdownActions(model.relationship)
            // Each dropdown action gets its own label, icon and events
            val dropdownMenuItems = buildList {
                for (action in dropdownActions) {
                    when (action) {
                        SocialAction.REMOVE_FRIEND -> add(RelationshipMenuItem(
                            SocialAction.REMOVE_FRIEND,
                            R.string.social_player_card_remove_friend_action,
                            RemoveFriendIcon,
                            PlayerUiEvent.RemoveFriend(model.playerId),
                            PlayerClEvent.ActionClick(model, SocialAction.REMOVE_FRIEND, appView, cmds)
                        ))
                        SocialAction.BLOCK -> add(RelationshipMenuItem(
                            SocialAction.BLOCK,
                            R.string.social_player_card_block_action,
                            BlockIcon,
                            PlayerUiEvent.Block(model, cmds),
                            PlayerClEvent.Navigation(cmds, AppView.blockPlayer),
                            true,
                            false
                        ))
                        // UNBLOCK reuses BlockIcon and passes isDestructive = false by name. BLOCK
                        // and REPORT instead pass their two trailing booleans positionally.
                        SocialAction.UNBLOCK -> add(RelationshipMenuItem(
                            SocialAction.UNBLOCK,
                            R.string.social_player_card_unblock_action,
                            BlockIcon,
                            PlayerUiEvent.Unblock(model.playerId),
                            PlayerClEvent.ActionClick(model, SocialAction.UNBLOCK, appView, cmds),
                            isDestructive = false
                        ))
                        SocialAction.REPORT -> add(RelationshipMenuItem(
                            SocialAction.REPORT,
                            R.string.social_player_card_report_action,
                            ReportIcon,
                            PlayerUiEvent.Report(model, cmds),
                            PlayerClEvent.Navigation(cmds, AppView.reportPlayer),
                            true,
                            false
                        ))
                        SocialAction.INVITE,
                        SocialAction.INVITE_SENT,
                        SocialAction.ACCEPT_INVITE,
                        SocialAction.DECLINE_INVITE -> {}
                    }
                }
            }

            // With an empty item list no dropdown is composed at all, for example when every
            // dropdown action for the relationship is an invite action.
            if (dropdownMenuItems.isNotEmpty()) {
                RelationshipDropdownMenu(
                    model.playerId,
                    sendSetLogEvents,
                    dropdownMenuItems,
                    onUiEvent,
                    onClEvent,
                    appViewForRelationship(model.relationship),
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .withTestTag("test_tag_manage_relationship_bottom_sheet_dropdown"),
                    onDismiss
                )
            }
        }
    }
}

/**
 * Used by both buttons, despite its primary-named parameters. While loading nothing is sent.
 * Otherwise the PlayerUiEvent goes first and the CL event second, and each is skipped when null.
 */
private fun dispatchEvents(
    primaryActionLoading: Boolean,
    primaryActionMetricsCollector: PlayerUiEvent?,
    primaryMetrics: PlayerClEvent.ActionClick?,
    onUiEvent: UiEventHandler,
    onClEvent: ClEventHandler
) {
    if (!primaryActionLoading) {
        primaryActionMetricsCollector?.let { onUiEvent.onUiEvent(it) }
        primaryMetrics?.let { onClEvent.onClEvent(it) }
    }
}

/**
 * Dismisses with refreshList true and passes the action on as PlayerUiEvent.ActionRequested,
 * leaving the action itself to whatever handles onDismiss. No CL event is sent here.
 */
private fun invokeWithMetric(
    onDismiss: (refreshList: Boolean, integratingApp: UiEvent?) -> Unit,
    model: SocialPlayer,
    action: SocialAction
) {
    onDismiss(true, PlayerUiEvent.ActionRequested(model.playerId, action))
}

/**
 * Calls the given function directly, so it only adds a lambda layer around the click handlers.
 */
private fun invokeAction(function: () -> Unit) {
    function()
}

/**
 * Maps an action to the PlayerUiEvent sent on tap, built with the given player id. For example,
 * ACCEPT_INVITE with id "p1" gives AcceptInvite("p1"). A null result means a tap sends no UI event
 * and the matching button flag passed to RelationshipSheetActions is false.
 */
private fun SocialAction.metricsCollectorFor(playerTraceId: String): PlayerUiEvent? {
    return when (this) {
        SocialAction.INVITE -> PlayerUiEvent.SendInvite(playerTraceId)
        SocialAction.INVITE_SENT -> null
        SocialAction.ACCEPT_INVITE -> PlayerUiEvent.AcceptInvite(playerTraceId)
        SocialAction.DECLINE_INVITE -> PlayerUiEvent.DeclineInvite(playerTraceId)
        SocialAction.UNBLOCK -> PlayerUiEvent.Unblock(playerTraceId)
        SocialAction.BLOCK,
        SocialAction.REPORT,
        SocialAction.REMOVE_FRIEND -> null
    }
}

/**
 * Resolves the button label through Context. A null result means no button spec is built for that
 * action, which is the case for BLOCK, REPORT and REMOVE_FRIEND.
 */
private fun SocialAction.actionLabel(context: Context): String? {
    return when (this) {
        SocialAction.INVITE -> context.getString(R.string.social_player_card_send_friend_request_cta_button)
        SocialAction.INVITE_SENT -> context.getString(R.string.social_player_card_player_sent_request)
        SocialAction.ACCEPT_INVITE -> context.getString(R.string.social_accept_request_cta)
        SocialAction.DECLINE_INVITE -> context.getString(R.string.social_dismiss_request_cta)
        SocialAction.UNBLOCK -> context.getString(R.string.social_unblock_player_cta)
        SocialAction.BLOCK,
        SocialAction.REPORT,
        SocialAction.REMOVE_FRIEND -> null
    }
}

/**
 * Logs SheetDismissed only when the sheet held loaded data, but calls onDismiss(true, null) in
 * every state. A dismissal therefore always requests a list refresh and never carries a follow-up
 * event.
 */
private fun sendSetEvent(
    set: LoadState<SocialPlayer>,
    onClEvent: ClEventHandler,
    appView: AppView,
    onDismiss: (refreshList: Boolean, integratingApp: UiEvent?) -> Unit
) {
    if (set is LoadState.Success) {
        val model = set.data
        onClEvent.onClEvent(
            PlayerClEvent.SheetDismissed(
                model,
                appView,
                appViewForRelationship(model.relationship)
            )
        )
    }
    onDismiss(true, null)
}
