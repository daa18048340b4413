package com.netflix.games.social.ui.components.friends.suggested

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.InviteRules
import com.netflix.games.social.ui.InviteStatus
import com.netflix.games.social.ui.components.friends.FriendInfo
import com.netflix.games.social.ui.events.friends.ClEvents
import com.netflix.games.social.ui.events.friends.UiEvents
import com.netflix.games.social.ui.models.SuggestedFriend
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.progress.Indicator
import com.netflix.hawkins.consumer.component.progress.Style
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.PersonAdd
import com.netflix.hawkins.consumer.tokens.colors.IndicatorBackground
import com.netflix.hawkins.consumer.tokens.colors.RowBackground
import com.netflix.hawkins.consumer.tokens.compose.color
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableMap

/**
 * Renders a row that suggests a friend for a user to potentially add.
 *
 * This component consists of the friend's information followed by an invite button.
 * When the invite button is clicked, a trackable event of type [ClEvents.InviteRequested]
 * is emitted, and the selection state is reflected immediately via [UiEvents.SelectionChanged].
 *
 * When the row is clicked, [UiEvents.FriendTapped] is emitted. Finally, once a user clicks the "Invite friend" button
 * and the invite state is [InviteStatus.Pending], [UiEvents.ActionRequested] is emitted.
 *
 * @param friend The [SuggestedFriend] from which the recommended friend information is sourced.
 * @param statuses A map of social actions to their statuses; may be null if not populated yet.
 * @param uiHandler The [UiEventHandler] that will handle [UiEvents.FriendTapped], [UiEvents.SelectionChanged] and [UiEvents.ActionRequested] events.
 * @param clHandler The [ClEventHandler] that will handle [ClEvents.InviteRequested] tracking events.
 * @param view The [AppView] to attach to tracking events according to the context in which the component is displayed.
 * @param modifier The [Modifier] to be applied to the composable, allowing for customization of its layout and appearance.
 */
@Composable
fun SuggestedFriendRow(
    friend: SuggestedFriend,
    statuses: ImmutableMap<SocialAction, InviteStatus<Unit>>?,
    uiHandler: UiEventHandler,
    clHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier
) {
    // Remembered so the tap survives recomposition. Only onInviteClick sets it, and nothing in
    // this file sets it back to false.
    val clickedSendInvite = remember { mutableStateOf(false) }

    // Runs again whenever the sent flag flips or a new statuses map arrives. ActionRequested goes
    // out only after this row's invite was tapped and the INVITE status is Pending; a null map
    // sends nothing.
    LaunchedEffect(clickedSendInvite.isInviteSent(), statuses) {
        if (clickedSendInvite.isInviteSent()) {
            val status = statuses?.let { InviteRules.statusFor(it, SocialAction.INVITE) }
            if (status is InviteStatus.Pending) {
                uiHandler.onUiEvent(UiEvents.ActionRequested(friend.profile(), SocialAction.INVITE))
            }
        }
    }
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color(RowBackground))
                .clickable { onRowClick(uiHandler, friend) }
                .withTestTag("test_tag_suggested_friend_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the friend info all leftover width, so the button or spinner keeps its
        // own size at the end of the row.
        FriendInfo(friend, Modifier.weight(1f))
        // A null map or a missing INVITE entry falls back to Unknown, which takes the else branch
        // and shows the button.
        val inviteStatus =
            statuses?.get(SocialAction.INVITE)
                ?: InviteStatus.Unknown // If this isn't populated yet show Unknown state

        // Invited is matched by equality and Requested by type, so a Requested status with any
        // payload shows the spinner. The button is gone while the invite is in flight, which
        // prevents a second tap.
        when {
            // when the recorded status is either Requested or Invited show the loading indicator
            inviteStatus == InviteStatus.Invited || inviteStatus is InviteStatus.Requested -> {
                Indicator(
                    modifier =
                        Modifier
                            .padding(12.dp)
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(color(IndicatorBackground))
                            .padding(6.dp),
                    style = Style.Standard,
                    strokeWidth = 2.dp
                )
            }

            else -> {
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    onClick = {
                        onInviteClick(clHandler, friend, view, uiHandler, clickedSendInvite)
                    },
                    icon = HawkinsIcon.PersonAdd,
                    text = "Invite friend",
                    modifier = Modifier.padding(12.dp),
                    size = HawkinsButtonSize.Small,
                    enabled = InviteRules.isInviteEnabled(statuses)
                )
            }
        }
    }
}

private fun onRowClick(
    uiHandler: UiEventHandler,
    friend: SuggestedFriend
) {
    uiHandler.onUiEvent(UiEvents.FriendTapped(friend.profile()))
}

// when an invite is tapped:
// the invite is marked as sent
// a CL event is recorded for the tapped friend
// a UI event is emitted to select that friend
private fun onInviteClick(
    clHandler: ClEventHandler,
    friend: SuggestedFriend,
    view: AppView,
    uiHandler: UiEventHandler,
    clickedSendInvite: MutableState<Boolean>
) {
    // mark the invite as sent and record the event
    clickedSendInvite.value = true
    // The screen view is sent together with the add-friend icon button view, so the event records
    // both where and what was tapped.
    clHandler.onClEvent(
        ClEvents.InviteRequested(
            friend,
            SocialAction.INVITE,
            view,
            AppView.addFriendIconButton
        )
    )

    // signal a change in selection
    uiHandler.onUiEvent(UiEvents.SelectionChanged(friend.profile(), true))
}

/**
 * Reading value during composition subscribes the caller to this state, so it works as an effect
 * key that changes on the tap.
 */
fun MutableState<Boolean>.isInviteSent(): Boolean {
    return this.value
}
