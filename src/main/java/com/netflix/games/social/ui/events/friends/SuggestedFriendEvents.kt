package com.netflix.games.social.ui.events.friends

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.models.SuggestedFriend
import com.netflix.games.social.ui.viewmodel.events.SocialClEvent
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** A suggested-friend row's events, as the social view model handles them. */
@Suppress("FunctionName")
object UiEvents {
    /** A tap on the row opens the player's card. */
    fun FriendTapped(profile: PlayerProfile): UiEvent = SocialEvent.LoadProfile(profile.id)

    /** The player was picked for an invite: the invite is sent. Unpicking changes nothing. */
    fun SelectionChanged(profile: PlayerProfile, selected: Boolean): UiEvent =
        if (selected) SocialEvent.SendInvite(profile.id) else Unselected

    /** A player unpicked; no view model acts on it. */
    data object Unselected : UiEvent

    /** [action] asked on a player whose invite waits: only an invite is sent from this row. */
    fun ActionRequested(profile: PlayerProfile, action: SocialAction): UiEvent =
        if (action == SocialAction.INVITE) SocialEvent.SendInvite(profile.id) else SocialEvent.LoadProfile(profile.id)
}

/** A suggested-friend row's log events. */
@Suppress("FunctionName")
object ClEvents {
    /** [action] chosen on [friend] with the [view] button in [socialView]. */
    fun InviteRequested(friend: SuggestedFriend, action: SocialAction, socialView: AppView, view: AppView): ClEvent =
        SocialClEvent.Action(socialView, view, friend, action)
}
