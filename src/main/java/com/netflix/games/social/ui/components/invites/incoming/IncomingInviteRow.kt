/*
 * Renders one incoming invite as a rounded, tappable row that shows the invite details next to
 * decline and accept icon buttons. Tapping the row sends an Opened event. Tapping a button sets a
 * remembered flag, logs a client-logging Action event and sends a UI event: Pressed for decline,
 * Confirmed for accept. For each action, its entry in actions picks between a spinner (Pending or
 * Completed) and the button. Two effects keyed on each flag and on the map send ActionRequested
 * for that action once it reads as Failed after a tap.
 */
package com.netflix.games.social.ui.components.invites.incoming

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.ActionStates
import com.netflix.games.social.ui.components.invites.InviteDetails
import com.netflix.games.social.ui.events.invite.InviteClEvents
import com.netflix.games.social.ui.events.invite.InviteUiEvents
import com.netflix.games.social.ui.models.InviteModel
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.progress.HawkinsProgress
import com.netflix.hawkins.consumer.component.progress.HawkinsProgressSize
import com.netflix.hawkins.consumer.icons.checkIcon
import com.netflix.hawkins.consumer.icons.closeIcon
import com.netflix.hawkins.consumer.tokens.color.circleSurface
import com.netflix.hawkins.consumer.tokens.color.rowSurface
import com.netflix.hawkins.consumer.tokens.compose.resolve
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.ImmutableMap

/**
 * An incoming invite row - this component is the UI for an incoming invite
 *
 * @param invite The invite data model
 * @param actions [ImmutableMap] of [SocialAction]s and [ActionState]s
 * @param uiHandler The Compose events handler for a Compose Ui
 * @param clHandler The Compose events handler for a Compose Client Logging
 * @param view The AppView class of the current view
 * @param modifier The modifier applied to the row
 *
 */
@Composable
internal fun IncomingInviteRow(
    invite: InviteModel,
    actions: ImmutableMap<SocialAction, ActionState<Unit>>?,
    uiHandler: UiEventHandler,
    clHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) {
    // Only the decline button's onClick sets this flag, and nothing shown clears it, so after the
    // first tap every later change to actions re-checks the decline state.
    val declineRequested = remember { mutableStateOf(false) }
    // The effect restarts whenever the flag flips or a different actions map arrives, so a fresh
    // state update after the tap is what triggers the Failed check.
    LaunchedEffect(key1 = declineRequested.value, key2 = actions) {
        if (declineRequested.value) {
            // Once a requested decline has failed, the action is reported again
            if (actions?.let { ActionStates.find(it, SocialAction.DECLINE_INVITE) } is ActionState.Failed) {
                // Sent on every restart that still finds Failed, meaning each new actions map
                // holding a failed decline produces another request.
                uiHandler.onUiEvent(InviteUiEvents.ActionRequested(invite.id(), SocialAction.DECLINE_INVITE))
            }
        }
    }
    // Same pattern as declineRequested but set only by the accept button.
    val acceptRequested = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = acceptRequested.value, key2 = actions) {
        if (acceptRequested.value) {
            // Looks up ACCEPT_INVITE through ActionStates.find, while the button below reads the
            // map directly with get; with a null map this check is skipped.
            if (actions?.let { ActionStates.find(it, SocialAction.ACCEPT_INVITE) } is ActionState.Failed) {
                uiHandler.onUiEvent(InviteUiEvents.ActionRequested(invite.id(), SocialAction.ACCEPT_INVITE))
            }
        }
    }

    // Padding is applied before clip and background, so the 4dp vertical gap stays outside the
    // rounded surface and outside the click area.
    val rowModifier = modifier
        .fillMaxWidth()
        .testTag("incomingInviteRow")
        .padding(vertical = 4.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(resolve(rowSurface))
        .clickable {
            // Fires for taps anywhere on the row outside the two buttons.
            uiHandler.onUiEvent(InviteUiEvents.Opened(invite.id()))
        }
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the details take all width left after the two fixed-size controls,
        // pushing them to the end.
        InviteDetails(
            invite = invite,
            modifier = Modifier.weight(1f),
        )
        // A null map or a missing entry counts as Idle, which falls through to the enabled-check
        // button.
        val declineActionState = actions?.get(SocialAction.DECLINE_INVITE) ?: ActionState.Idle
        // Failed is not matched here, so a failed decline shows the button again rather than the
        // spinner.
        when (declineActionState) {
            ActionState.Pending,
            is ActionState.Completed,
            -> {
                // A 32dp circle with 6dp inner padding, leaving 20dp for the indicator; the outer
                // padding matches the decline button's so both controls sit at the same position.
                HawkinsProgress(
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 12.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(color = resolve(circleSurface))
                        .padding(6.dp),
                    size = HawkinsProgressSize.Standard,
                    strokeWidth = 2.dp,
                )
            }

            else -> {
                // Used as the icon button's accessibility label since the button shows only an
                // icon.
                val closeA11yDescription = stringResource(R.string.social_dismiss_request_cta)
                // Enabled or not according to the whole actions map, not just the decline entry,
                // so a pending accept can disable decline through isEnabled.
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    onClick = {
                        declineRequested.value = true
                        clHandler.onClEvent(
                            InviteClEvents.Action(
                                inviteModel = invite,
                                action = SocialAction.DECLINE_INVITE,
                                socialView = view,
                                view = AppView.declineFriendIconButton,
                            ),
                        )
                        uiHandler.onUiEvent(
                            InviteUiEvents.Pressed(
                                inviteId = invite.id(),
                                isDecline = true,
                            ),
                        )
                    },
                    iconKey = closeIcon,
                    contentDescription = closeA11yDescription,
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 12.dp),
                    size = HawkinsButtonSize.Small,
                    isEnabled = ActionStates.isEnabled(actions),
                )
            }
        }

        // Same Idle fallback as the decline state, read independently, so each control can be in a
        // different state.
        val acceptActionState = actions?.get(SocialAction.ACCEPT_INVITE) ?: ActionState.Idle
        when (acceptActionState) {
            ActionState.Pending,
            is ActionState.Completed,
            -> {
                // End padding is 12dp rather than 6dp because this is the last control in the row,
                // keeping it clear of the rounded edge.
                HawkinsProgress(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(color = resolve(circleSurface))
                        .padding(6.dp),
                    size = HawkinsProgressSize.Standard,
                    strokeWidth = 2.dp,
                )
            }

            else -> {
                // Accessibility label for the check icon button.
                val checkA11yDescription = stringResource(R.string.social_accept_request_cta)
                // Unlike decline, accept sends Confirmed with isConfirm set to true; enablement
                // again comes from the whole map.
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    onClick = {
                        acceptRequested.value = true
                        clHandler.onClEvent(
                            InviteClEvents.Action(
                                inviteModel = invite,
                                action = SocialAction.ACCEPT_INVITE,
                                socialView = view,
                                view = AppView.acceptFriendIconButton,
                            ),
                        )
                        uiHandler.onUiEvent(
                            InviteUiEvents.Confirmed(
                                inviteId = invite.id(),
                                isConfirm = true,
                            ),
                        )
                    },
                    iconKey = checkIcon,
                    contentDescription = checkA11yDescription,
                    modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                    size = HawkinsButtonSize.Small,
                    isEnabled = ActionStates.isEnabled(actions),
                )
            }
        }
    }
}
