package com.netflix.games.social.ui.events.player

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.events.SocialClEvent
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** A player row's events, as the social view model handles them. */
@Suppress("FunctionName")
object PlayerDetailsEvent {
    /** The blocked row's action: unblock the player. */
    fun DoSocialAction(profile: PlayerProfile): UiEvent = SocialEvent.UnblockPlayer(profile.id)

    /** A tap on a blocked player's row loads the player's card. */
    fun BlockedPlayerDetailsClick(profile: PlayerProfile): UiEvent = SocialEvent.LoadProfile(profile.id)

    /** The row's action finished; the list view model has already applied it, so nothing handles it. */
    data class SocialActionCompleted(val profile: PlayerProfile, val action: SocialAction) : UiEvent
}

/** A player row's log events. */
@Suppress("FunctionName")
object PlayerClEvent {
    /** [action] chosen on [player] with [target] in [view]. */
    fun SocialActionClicked(player: SocialPlayer, action: SocialAction, view: AppView, target: AppView): ClEvent =
        SocialClEvent.Action(view, target, player, action)
}
