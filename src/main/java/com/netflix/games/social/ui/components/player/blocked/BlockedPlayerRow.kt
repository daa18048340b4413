/*
 * Draws one row for a blocked player: player info on the left and an unblock button on the right.
 * Tapping the button sets a local flag, sends a social-action request and logs an analytics click.
 * A launched effect watches the incoming action-state map and reports completion once the unblock
 * state becomes Success. For non-guest users, tapping the row itself opens the blocked player's
 * details, and the button shows a spinner or success icon based on the same map.
 */
package com.netflix.games.social.ui.components.player.blocked

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.components.player.PlayerInfo
import com.netflix.games.social.ui.events.player.PlayerClEvent
import com.netflix.games.social.ui.events.player.PlayerDetailsEvent
import com.netflix.games.social.ui.isActionSuccessful
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.stateForAction
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.color.SurfaceBackground
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.ImmutableMap

@Composable
fun BlockedPlayerRow(
    player: SocialPlayer,
    socialActions: ImmutableMap<SocialAction, ActionState<Unit>>?,
    eventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
    authRepository: SdkAuthRepository = SdkAuthRepository(),
) {
    // Held with remember, so it survives recomposition but starts again as false if the row leaves
    // composition. Once set, it stays true.
    var clickedUnblock by remember { mutableStateOf(false) }
    // Once the unblock was requested, report its success as soon as the action state says so
    LaunchedEffect(clickedUnblock, socialActions) {
        // The effect restarts whenever the flag or the map changes. So a click followed by the map
        // going from Loading to Success runs the body twice, and only the second pass gets past
        // the check.
        if (clickedUnblock) {
            val actionState = socialActions?.stateForAction(SocialAction.UNBLOCK)
            // Idle, Loading, Pending or a null map all end the pass here, and no completion event
            // is sent.
            if (actionState !is ActionState.Success) return@LaunchedEffect
            eventHandler.onUiEvent(PlayerDetailsEvent.SocialActionCompleted(player.profile(), SocialAction.UNBLOCK))
        }
    }

    // Order matters here. Because padding comes before clip and background, the rounded surface is
    // drawn inside the padding, leaving a 4dp vertical gap between rows.
    val clipboardSerializer =
        modifier
            .fillMaxWidth(1f)
            .withTestTag("test_tag_blocked_player_row")
            .padding(horizontal = 0.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(resolveColor(SurfaceBackground))

    // Guests can't open the row, so clicking is disabled for them
    val clickableSerializer =
        if (authRepository.userType != UserType.GUEST) {
            // Only this branch gets a click handler, and it opens the blocked player's details.
            clipboardSerializer.clickable {
                onBlockedPlayerClick(eventHandler, player)
            }
        } else {
            clipboardSerializer
        }

    Row(
        modifier = clickableSerializer,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the player info all the width the button leaves free, which pushes the
        // button to the row's end.
        PlayerInfo(
            player,
            Modifier.weight(1f),
        )

        // A null map or a missing UNBLOCK key falls back to Idle, so the button then shows no
        // spinner.
        val socialActionState = socialActions?.get(SocialAction.UNBLOCK) ?: ActionState.Idle

        // Show progress indicator while the unblock action is running
        val showProgressIndicator =
            socialActionState == ActionState.Loading ||
                socialActionState is ActionState.Pending

        // Spinner and success state both come from the socialActions map, so the button reflects
        // state pushed in from outside rather than the local click flag.
        ActionButton(
            text = stringResource(R.string.social_unblock_player_cta),
            onClick = {
                onUnblockClick(
                    eventHandler = eventHandler,
                    friend = player,
                    clEventHandler = clEventHandler,
                    clickedUnblock = { clickedUnblock = true },
                    appView = appView,
                )
            },
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 0.dp),
            type = HawkinsButtonType.Secondary,
            size = HawkinsButtonSize.Standard,
            isActionSuccessful = isActionSuccessful(socialActions),
            showProgressIndicator = showProgressIndicator,
            properties = ActionButtonProperties(showSuccessIcon = true),
        )
    }
}

/**
 * Reachable only from the non-guest branch of the row's modifier; it sends the player's profile to
 * open the blocked player's details.
 */
private fun onBlockedPlayerClick(
    eventHandler: UiEventHandler,
    player: SocialPlayer,
) {
    eventHandler.onUiEvent(PlayerDetailsEvent.BlockedPlayerDetailsClick(player.profile()))
}

private fun onUnblockClick(
    eventHandler: UiEventHandler,
    friend: SocialPlayer,
    clEventHandler: ClEventHandler,
    clickedUnblock: () -> Unit,
    appView: AppView,
) {
    // The flag is set before the request goes out, so the completion effect is already watching
    // when the action state changes.
    clickedUnblock()
    eventHandler.onUiEvent(PlayerDetailsEvent.DoSocialAction(friend.profile()))
    // Logs the click as an UNBLOCK action from the given view, using the unblock-button view as
    // its source.
    clEventHandler.onClEvent(
        PlayerClEvent.SocialActionClicked(
            friend,
            SocialAction.UNBLOCK,
            appView,
            AppView.unblockButton,
        ),
    )
}
