/*
 * Declares the social list screens' player events as one sealed interface that is both a UiEvent
 * and a PlayerUiEvent, so each case can go to handlers of either type and be matched exhaustively.
 * Most cases name their player by a string, while the confirmation events carry a whole profile
 * and the view that opened them.
 */
package com.netflix.games.social.ui.viewmodel.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.models.ReportedPlayer
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * What the player asks of a social list screen: friend operations on a player (by id), the player
 * card, and the block and report sheets. The Retry* events close a sheet that could not load.
 */
sealed interface SocialEvent : UiEvent, PlayerUiEvent {
    /**
     * Callers that omit resetOnSuccess get false; DeclineInvite, SendInvite and UnblockPlayer use
     * the same default.
     */
    data class AcceptInvite(val name: String, val resetOnSuccess: Boolean = false) : SocialEvent

    data class DeclineInvite(val name: String, val resetOnSuccess: Boolean = false) : SocialEvent

    data object ClearMetrics : SocialEvent

    data class SendInvite(val name: String, val resetOnSuccess: Boolean = false) : SocialEvent

    data class RemoveFriend(val name: String) : SocialEvent

    data class LoadProfile(val name: String) : SocialEvent

    data class ReloadProfile(val name: String) : SocialEvent

    /**
     * onClose may be any UiEvent, not only a SocialEvent, and is null when omitted.
     */
    data class RetryProfile(val retry: Boolean, val onClose: UiEvent? = null) : SocialEvent

    data class PendingActionError(val name: String, val action: SocialAction) : SocialEvent

    data class ShowBlockConfirmation(val profile: PlayerProfile, val view: AppView) : SocialEvent

    data class BlockPlayer(val name: String) : SocialEvent

    data class RetryBlock(val retry: Boolean, val onClose: UiEvent? = null) : SocialEvent

    data class UnblockPlayer(val name: String, val resetOnSuccess: Boolean = false) : SocialEvent

    data class ShowReportConfirmation(val profile: PlayerProfile, val view: AppView) : SocialEvent

    data class ReportPlayer(val player: ReportedPlayer) : SocialEvent

    /**
     * Unlike RetryProfile and RetryBlock, onClose here takes only a SocialEvent.
     */
    data class RetryReport(val retry: Boolean, val onClose: SocialEvent? = null) : SocialEvent
}
