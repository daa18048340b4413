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

    /** The sheet [target] about [player] was opened from [view]. */
    fun SheetShown(player: SocialPlayer, view: AppView, target: AppView): ClEvent =
        SocialClEvent.Open(view, target, player)

    /** [action] chosen on [player] in the sheet [target], opened from [view]. */
    typealias ActionClick = SocialClEvent.Action

    fun ActionClick(player: SocialPlayer, action: SocialAction, view: AppView, target: AppView): ActionClick =
        SocialClEvent.Action(view, target, player, action)

    /** The player went from [view] to [target]. */
    fun Navigation(view: AppView, target: AppView): SocialClEvent = SocialClEvent.Close(view, target)

    /** The sheet [target] about [player], opened from [view], was dismissed. */
    fun SheetDismissed(player: SocialPlayer, view: AppView, target: AppView): ClEvent =
        SocialClEvent.Dismiss(view, target, player)
}

/**
 * What a player sheet hands back when it closes. The Close*Sheet events close the card, block or
 * report sheet in the social view model ([closed]: the flow that opened it ends), then hand it
 * [onClose].
 */
@Suppress("FunctionName")
interface PlayerUiEvent : UiEvent {
    /** The sheet closed with nothing more to do. */
    data object Closed : PlayerUiEvent

    /** The sheet's [action] on the player was done and the sheet closed. */
    data class ActionRequested(val playerId: String, val action: SocialAction) : PlayerUiEvent

    companion object {
        fun SendInvite(playerId: String): SocialEvent = SocialEvent.SendInvite(playerId)

        fun AcceptInvite(playerId: String): SocialEvent = SocialEvent.AcceptInvite(playerId)

        fun DeclineInvite(playerId: String): SocialEvent = SocialEvent.DeclineInvite(playerId)

        fun RemoveFriend(playerId: String): SocialEvent = SocialEvent.RemoveFriend(playerId)

        fun Unblock(playerId: String): SocialEvent = SocialEvent.UnblockPlayer(playerId)

        /** Opens the block confirmation for [player], from [view]. */
        fun Block(player: SocialPlayer, view: AppView): SocialEvent = SocialEvent.ShowBlockConfirmation(player, view)

        /** Opens the report sheet for [player], from [view]. */
        fun Report(player: SocialPlayer, view: AppView): SocialEvent = SocialEvent.ShowReportConfirmation(player, view)

        fun CloseActionsSheet(closed: Boolean, onClose: UiEvent? = null): UiEvent =
            SocialEvent.RetryProfile(closed, onClose.takeUnless { it == Closed })

        fun CloseBlockSheet(closed: Boolean, onClose: UiEvent? = null): UiEvent =
            SocialEvent.RetryBlock(closed, onClose.takeUnless { it == Closed })

        fun CloseReportSheet(closed: Boolean, onClose: UiEvent? = null): UiEvent =
            SocialEvent.RetryReport(closed, onClose as? SocialEvent)
    }
}
