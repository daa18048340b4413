package com.netflix.games.social.ui.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * What a confirmation sheet reports when it closes ([SocialActionCompleted], [UpdatePlayerSubtitle]);
 * its block and unblock requests are the social view model's events.
 */
sealed interface SocialNfgSdkEvent : UiEvent {
    data class SocialActionCompleted(val player: SocialPlayer, val action: SocialAction) : SocialNfgSdkEvent

    /** The sheet was cancelled: the player's line on the screen below is shown again as it was. */
    data class UpdatePlayerSubtitle(val player: SocialPlayer) : SocialNfgSdkEvent

    @Suppress("FunctionName")
    companion object {
        fun BlockPlayer(player: SocialPlayer): UiEvent = SocialEvent.BlockPlayer(player.id)

        fun RemoveBlockFromPlayer(player: SocialPlayer): UiEvent = SocialEvent.UnblockPlayer(player.id)
    }
}

/** A confirmation sheet's log events, as the social view model logs them. */
@Suppress("FunctionName")
object SocialClEvent {
    fun ShownBlockConfirmationSheet(player: SocialPlayer, socialAppView: AppView, appView: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Open(socialAppView, appView, player)

    fun PlayerActionSelected(player: SocialPlayer, action: SocialAction, origin: AppView, appView: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Action(origin, appView, player, action)

    fun CanceledBlockOrUnfriend(player: SocialPlayer, socialAppView: AppView, appView: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Dismiss(socialAppView, appView, player)

    fun DismissedBlockConfirmationSheet(player: SocialPlayer, origin: AppView, appView: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Dismiss(origin, appView, player)
}
