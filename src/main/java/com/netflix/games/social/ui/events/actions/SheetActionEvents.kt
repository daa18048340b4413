package com.netflix.games.social.ui.events.actions

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.ReportDetails
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What the report sheet hands back when it closes; its report is the view model's event. */
sealed interface SocialUiEvent : PlayerUiEvent {
    /** The sheet's [action] on the player finished; the view model has already applied it. */
    data class ActionCompleted(val playerId: String, val action: SocialAction) : SocialUiEvent

    /** The sheet was cancelled; nothing was done to the player. */
    data class CancelAction(val playerId: String) : SocialUiEvent

    @Suppress("FunctionName")
    companion object {
        fun SubmitReport(details: ReportDetails): UiEvent = SocialEvent.ReportPlayer(details)
    }
}

/** The report sheet's log events, as the social view model logs them. */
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
}
