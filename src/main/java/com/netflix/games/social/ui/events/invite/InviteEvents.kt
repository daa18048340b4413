package com.netflix.games.social.ui.events.invite

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.InviteModel
import com.netflix.games.social.ui.viewmodel.events.SocialClEvent
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** An incoming invite row's events, as the social view model handles them. */
@Suppress("FunctionName")
object InviteUiEvents {
    /** [action] on the invite asked again (after it failed): accept, or else decline. */
    fun ActionRequested(id: String, action: SocialAction): UiEvent =
        if (action == SocialAction.ACCEPT_INVITE) SocialEvent.AcceptInvite(id) else SocialEvent.DeclineInvite(id)

    /** A tap on the row loads the sender's card. */
    fun Opened(id: String): UiEvent = SocialEvent.LoadProfile(id)

    fun Pressed(inviteId: String, isDecline: Boolean): UiEvent =
        if (isDecline) SocialEvent.DeclineInvite(inviteId) else SocialEvent.AcceptInvite(inviteId)

    fun Confirmed(inviteId: String, isConfirm: Boolean): UiEvent =
        if (isConfirm) SocialEvent.AcceptInvite(inviteId) else SocialEvent.DeclineInvite(inviteId)
}

/** An incoming invite row's log events. */
@Suppress("FunctionName")
object InviteClEvents {
    /** [action] chosen on [inviteModel]'s invite with the [view] button in [socialView]. */
    fun Action(inviteModel: InviteModel, action: SocialAction, socialView: AppView, view: AppView): ClEvent =
        SocialClEvent.Action(socialView, view, inviteModel, action)
}
