package com.netflix.games.social.ui.events.actions

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.ReportDetails
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * What a confirmation sheet (report, block) hands back when it closes; its report, block and unblock
 * requests are the view model's events.
 */
sealed interface SocialUiEvent : PlayerUiEvent {
    /** The sheet's [action] on the player finished; the view model has already applied it. */
    data class ActionCompleted(val playerId: String, val action: SocialAction) : SocialUiEvent

    /** The sheet was cancelled; nothing was done to the player. */
    data class CancelAction(val playerId: String) : SocialUiEvent

    @Suppress("FunctionName")
    companion object {
        fun SubmitReport(details: ReportDetails): UiEvent = SocialEvent.ReportPlayer(details)

        fun BlockPlayer(player: SocialPlayer): UiEvent = SocialEvent.BlockPlayer(player.id)

        fun RemoveBlockFromPlayer(player: SocialPlayer): UiEvent = SocialEvent.UnblockPlayer(player.id)

        /** The block sheet's name for [ActionCompleted]. */
        fun SocialActionCompleted(player: SocialPlayer, action: SocialAction): SocialUiEvent = ActionCompleted(player.id, action)

        /** The block sheet's name for [CancelAction]: the player's line on the screen below is shown again as it was. */
        fun UpdatePlayerSubtitle(player: SocialPlayer): SocialUiEvent = CancelAction(player.id)
    }
}

/** A confirmation sheet's log events, as the social view model logs them (the block sheet's names last). */
@Suppress("FunctionName")
object SocialClEvent {
    fun SheetShown(player: SocialPlayer, view: AppView, target: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Open(view, target, player)

    fun ActionClicked(player: SocialPlayer, action: SocialAction, view: AppView, target: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Action(view, target, player, action)

    fun CancelClicked(player: SocialPlayer, view: AppView, target: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Dismiss(view, target, player)

    fun SheetDismissed(player: SocialPlayer, view: AppView, target: AppView): ClEvent =
        com.netflix.games.social.ui.viewmodel.events.SocialClEvent.Dismiss(view, target, player)

    fun ShownBlockConfirmationSheet(player: SocialPlayer, socialAppView: AppView, appView: AppView): ClEvent =
        SheetShown(player, socialAppView, appView)

    fun PlayerActionSelected(player: SocialPlayer, action: SocialAction, origin: AppView, appView: AppView): ClEvent =
        ActionClicked(player, action, origin, appView)

    fun CanceledBlockOrUnfriend(player: SocialPlayer, socialAppView: AppView, appView: AppView): ClEvent =
        CancelClicked(player, socialAppView, appView)

    fun DismissedBlockConfirmationSheet(player: SocialPlayer, origin: AppView, appView: AppView): ClEvent =
        SheetDismissed(player, origin, appView)
}
